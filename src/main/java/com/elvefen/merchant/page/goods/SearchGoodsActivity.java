/*
 * Search screen for goods. It hosts a ListGoodsFragment for the page type given to start, and when
 * the keyboard's search action fires it sends the typed text on the RxBus. The search box and the
 * fragment have no direct reference to each other. The query reaches the fragment only as an event
 * carrying CODE_SEARCH_GOODS.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.library.util.rxbus.RxBusUtil;
import com.elvefen.merchant.R;
import com.elvefen.merchant.base.EmptyActivity;
import com.elvefen.merchant.constant.BaseEventCodeConstant;
import com.elvefen.merchant.page.goods.fragment.ListGoodsFragment;

public class SearchGoodsActivity extends EmptyActivity {
    @BindView(R.id.et_input_search)
    EditText et_input_search;
    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * The only way the page type reaches this screen is the "pageType" extra, which initEvent
     * reads back.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name.setText("搜索商品");
        // -1 is the default when the extra is missing; in that case no fragment is added and the
        // container stays empty.
        int pageType = getIntent().getIntExtra("pageType", -1);
        if (pageType != -1) {
            // commitAllowingStateLoss lets the replace go through even after the activity state is
            // saved, at the cost of losing the transaction if that state is restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ListGoodsFragment(true, pageType, 0L))
                    .commitAllowingStateLoss();
        }
        et_input_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_input_search.requestFocus();
        et_input_search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action sends the query and hides the keyboard; other editor actions
            // do nothing here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                actionSearchClick();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);//隐藏
                }
            }
            // Returning false leaves the action unconsumed, so the EditText's default handling
            // still runs.
            return false;
        });
    }

    private void actionSearchClick() {
        // 17: search-goods event code on the RxBus
        RxBusUtil.send(BaseEventCodeConstant.CODE_SEARCH_GOODS, et_input_search.getText().toString());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_goods;
    }
}
