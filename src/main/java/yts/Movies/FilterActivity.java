/*
 * Lets the user pick five movie filters (rating, quality, sort field, order, genre) from spinners
 * filled with resource string arrays. On creation it restores each spinner's last saved position
 * from the "FILTER" preferences, and a shared selection listener copies the chosen text into
 * fields. Pressing done saves the spinner positions back to preferences, returns the chosen values
 * as result extras with RESULT_OK, and finishes. Positions go to storage while values go to the
 * caller, so the two always come from the same spinners.
 */
package yts.Movies;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FilterActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.spquality)
    Spinner spquality;

    @BindView(R.id.sporder)
    Spinner sporder;

    @BindView(R.id.sprating)
    Spinner sprating;

    @BindView(R.id.spgenre)
    Spinner spgenre;

    @BindView(R.id.spsort)
    Spinner spsort;

    @BindView(R.id.btdone)
    Button btdone;

    @BindView(R.id.adview)
    AdView adview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    AdRequest.Builder adRequestBuilder;
    @BindArray(R.array.sp_order)
    String[] sp_order;

    @BindArray(R.array.sp_quality)
    String[] sp_quality;

    @BindArray(R.array.sp_rating)
    String[] sp_rating;

    @BindArray(R.array.sp_sortby)
    String[] sp_sortby;

    @BindArray(R.array.sp_genre)
    String[] sp_genre;

    SharedPreferences mSharedPreferences;

    /**
     * Defaults returned by onDone for any spinner whose listener has not yet reported a selection.
     */
    int imdb_rating = 0;
    String orderby = "desc";
    String qualityby = "all";
    String sortby = "date_added";
    String genre = "all";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Must run before anything below, since the spinners, toolbar, ad view and string arrays
        // are all null until binding fills them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Hides the title and shows the up arrow, which onOptionsItemSelected turns into a back
        // press.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        adRequestBuilder = new AdRequest.Builder();
        // Private preferences file holding spinner positions, keyed by the Constants names,
        // between visits to this screen.
        mSharedPreferences = getSharedPreferences("FILTER", MODE_PRIVATE);

        adview.loadAd(adRequestBuilder.build());

        // Each adapter shows one bound string array, so a spinner's positions are indexes into
        // that array.
        ArrayAdapter<String> ratingList = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sp_rating);
        sprating.setAdapter(ratingList);

        ArrayAdapter<String> qualityList = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sp_quality);
        spquality.setAdapter(qualityList);

        ArrayAdapter<String> sortbyList = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sp_sortby);
        spsort.setAdapter(sortbyList);

        ArrayAdapter<String> orderbyList = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sp_order);
        sporder.setAdapter(orderbyList);

        ArrayAdapter<String> genreList = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, sp_genre);
        spgenre.setAdapter(genreList);

        // Restore the spinner positions saved on the last "done"
        if (mSharedPreferences.contains(Constants.minimum_rating)) {
            // Without a saved key the spinner stays at position 0; a saved index only keeps its
            // meaning while the resource array keeps the same order.
            sprating.setSelection(mSharedPreferences.getInt(Constants.minimum_rating, 0));
        }
        if (mSharedPreferences.contains(Constants.quality)) {
            spquality.setSelection(mSharedPreferences.getInt(Constants.quality, 0));
        }
        if (mSharedPreferences.contains(Constants.genre)) {
            spgenre.setSelection(mSharedPreferences.getInt(Constants.genre, 0));
        }

        if (mSharedPreferences.contains(Constants.order_by)) {
            sporder.setSelection(mSharedPreferences.getInt(Constants.order_by, 0));
        }

        if (mSharedPreferences.contains(Constants.sort_by)) {
            spsort.setSelection(mSharedPreferences.getInt(Constants.sort_by, 0));
        }

        // Listeners are attached after restoring positions, and one listener serves all five
        // spinners, told apart by view id.
        sporder.setOnItemSelectedListener(this);
        spquality.setOnItemSelectedListener(this);
        sprating.setOnItemSelectedListener(this);
        spsort.setOnItemSelectedListener(this);
        spgenre.setOnItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back, which finishes without calling setResult, so the caller gets
            // RESULT_CANCELED and no filter extras.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {
            case R.id.sprating:
                // The rating array's entries must be integer strings; a non-numeric entry such as
                // "All" would make parseInt throw NumberFormatException.
                imdb_rating = Integer.parseInt(adapterView.getItemAtPosition(i).toString());
                break;
            case R.id.spquality:
                qualityby = adapterView.getItemAtPosition(i).toString();
                break;
            case R.id.sporder:
                orderby = adapterView.getItemAtPosition(i).toString();
                break;
            case R.id.spsort:
                sortby = adapterView.getItemAtPosition(i).toString();
                break;
            case R.id.spgenre:
                genre = adapterView.getItemAtPosition(i).toString();
                break;
        }
        // Debug trace through IpAddress.e, which logs at error level under the tag "msg".
        IpAddress.e("selected imdb_rating" + imdb_rating + "\n" + "qualityby"
                + qualityby + "\n" + "sortby" + sortby + "\n" + "orderby" + orderby);
    }

    /**
     * Nothing to do: the fields keep their last selected values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @OnClick(R.id.btdone)
    public void onDone(View v) {
        Intent mIntent = new Intent();
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();

        // Stores positions rather than values so onCreate can restore spinners with setSelection;
        // for example choosing the third quality entry saves 2.
        mEditor.putInt(Constants.minimum_rating, sprating.getSelectedItemPosition());
        mEditor.putInt(Constants.quality, spquality.getSelectedItemPosition());
        mEditor.putInt(Constants.sort_by, spsort.getSelectedItemPosition());
        mEditor.putInt(Constants.order_by, sporder.getSelectedItemPosition());
        mEditor.putInt(Constants.genre, spgenre.getSelectedItemPosition());

        // The caller receives the values themselves, with rating as an int and the rest as the
        // selected strings.
        mIntent.putExtra(Constants.minimum_rating, imdb_rating);
        mIntent.putExtra(Constants.quality, qualityby);
        mIntent.putExtra(Constants.sort_by, sortby);
        mIntent.putExtra(Constants.order_by, orderby);
        mIntent.putExtra(Constants.genre, genre);

        IpAddress.e("selected imdb_rating" + imdb_rating + "\n" + "qualityby" + qualityby + "\n"
                + "sortby" + sortby + "\n" + "orderby" + orderby + "\n" + "genre" + genre);
        // The result must be set before finish for the caller to receive it; apply writes
        // preferences asynchronously, so the screen need not wait.
        setResult(RESULT_OK, mIntent);
        mEditor.apply();
        finish();
    }


}
