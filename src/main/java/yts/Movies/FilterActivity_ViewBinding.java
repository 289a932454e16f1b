/*
 * Binds FilterActivity to its layout and resources: the constructor finds each required view by
 * id, casts it into the activity's fields, routes done-button clicks to onDone, and loads the five
 * string arrays. Unbind clears the view fields and the click listener and forgets the target, so
 * it works only once.
 */
package yts.Movies;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View btdoneView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the search root, so lookups span the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.spquality = Utils.findRequiredViewAsType(source, R.id.spquality, "field 'spquality'", Spinner.class);
    target.sporder = Utils.findRequiredViewAsType(source, R.id.sporder, "field 'sporder'", Spinner.class);
    target.sprating = Utils.findRequiredViewAsType(source, R.id.sprating, "field 'sprating'", Spinner.class);
    target.spgenre = Utils.findRequiredViewAsType(source, R.id.spgenre, "field 'spgenre'", Spinner.class);
    target.spsort = Utils.findRequiredViewAsType(source, R.id.spsort, "field 'spsort'", Spinner.class);
    // Found as a plain View first so the same reference can take the click listener and be kept in
    // btdoneView for unbind.
    view = Utils.findRequiredView(source, R.id.btdone, "field 'btdone' and method 'onDone'");
    target.btdone = Utils.castView(view, R.id.btdone, "field 'btdone'", Button.class);
    btdoneView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // calls onDone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone(p0);
      }
    });
    target.adview = Utils.findRequiredViewAsType(source, R.id.adview, "field 'adview'", AdView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.sp_order = res.getStringArray(R.array.sp_order);
    target.sp_quality = res.getStringArray(R.array.sp_quality);
    target.sp_rating = res.getStringArray(R.array.sp_rating);
    target.sp_sortby = res.getStringArray(R.array.sp_sortby);
    target.sp_genre = res.getStringArray(R.array.sp_genre);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the string arrays stay on the activity.
    target.spquality = null;
    target.sporder = null;
    target.sprating = null;
    target.spgenre = null;
    target.spsort = null;
    target.btdone = null;
    target.adview = null;
    target.toolbar = null;

    // Removes the listener so the button no longer holds the anonymous class that points at the
    // old target.
    btdoneView.setOnClickListener(null);
    btdoneView = null;
  }
}
