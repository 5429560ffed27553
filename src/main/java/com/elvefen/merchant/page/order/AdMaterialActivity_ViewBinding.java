/*
 * Connects AdMaterialActivity to its layout for ButterKnife. The constructor looks up every
 * annotated view by id, stores it in the activity's field, and attaches click listeners that
 * forward to onClick. unbind reverses this. The lookups must stay in step with the activity's
 * @BindView and @OnClick ids; for example, the id rvImg fills the field rvMaterial. Every lookup
 * uses the required form, so a missing view makes binding fail instead of leaving a field null.
 */
package com.elvefen.merchant.page.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class AdMaterialActivity_ViewBinding implements Unbinder {
  private AdMaterialActivity target;

  /**
   * Views holding click listeners are kept so unbind can detach them.
   */
  private View ivUploadView;
  private View rlBigBackView;
  private View tvSaveRemarksView;

  public AdMaterialActivity_ViewBinding(AdMaterialActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdMaterialActivity_ViewBinding(final AdMaterialActivity target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is of another type; the quoted text names the field in
    // that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rvImg, "field 'rvMaterial'", RecyclerView.class);
    target.rvDesignDraft = Utils.findRequiredViewAsType(source, R.id.rvDesignDraft, "field 'rvDesignDraft'", RecyclerView.class);
    target.tvNotDesignDraft = Utils.findRequiredViewAsType(source, R.id.tvNotDesignDraft, "field 'tvNotDesignDraft'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.tvDesignDraftRemarks = Utils.findRequiredViewAsType(source, R.id.tvDesignDraftRemarks, "field 'tvDesignDraftRemarks'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivUpload, "method 'onClick'");
    ivUploadView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_big_back, "method 'onClick'");
    rlBigBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveRemarks, "method 'onClick'");
    tvSaveRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdMaterialActivity target = this.target;
    // A second unbind fails here rather than clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.tv_name = null;
    target.rvMaterial = null;
    target.rvDesignDraft = null;
    target.tvNotDesignDraft = null;
    target.etRemarks = null;
    target.tvDesignDraftRemarks = null;

    // Listeners are removed so the views no longer hold the activity.
    ivUploadView.setOnClickListener(null);
    ivUploadView = null;
    rlBigBackView.setOnClickListener(null);
    rlBigBackView = null;
    tvSaveRemarksView.setOnClickListener(null);
    tvSaveRemarksView = null;
  }
}
