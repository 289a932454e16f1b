/*
 * Looks up Android's tabhost id in the source view and stores it in HomeActivity.tab. unbind nulls
 * both that field and this binding's own reference.
 */
package yts.Movies;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Wires HomeActivity's tab host to a view tree. unbind clears the reference.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tab'", FragmentTabHost.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is cleared on the first unbind, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
  }
}
