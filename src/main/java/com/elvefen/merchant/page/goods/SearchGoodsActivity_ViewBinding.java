/*
 * Binds the three view fields of SearchGoodsActivity by id when constructed, and sets them back to
 * null on unbind.
 */
package com.elvefen.merchant.page.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvefen.merchant.R;

public class SearchGoodsActivity_ViewBinding
        implements Unbinder {
    private SearchGoodsActivity target;

    public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
        // The one-argument form uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change surfaces here.
        target.rl_big_back =
                Utils.findRequiredViewAsType(source, R.id.rl_big_back, "field 'rl_big_back'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.et_input_search =
                Utils.findRequiredViewAsType(source, R.id.et_input_search, "field 'et_input_search'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchGoodsActivity target = this.target;
        // target is set to null right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_big_back = null;
        target.tv_name = null;
        target.et_input_search = null;
    }
}
