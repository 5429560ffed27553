/*
 * Rich-text editing screen started for a result: startForResult passes a title, the starting HTML
 * and a return code; initEvent shows the title and loads the HTML into the editor; the save button
 * sends the editor's HTML back under the extra "data" and closes the page. The return code travels
 * both in the intent and in a static field, and the intent value wins when present. The input
 * method is hidden on save and on stop so the keyboard does not outlive the page.
 */
package com.elvefen.merchant.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvefen.merchant.R;
import com.elvefen.merchant.base.EmptyActivity;
import com.elvefen.merchant.util.aop.SingleClick;
import com.widemouth.library.wmview.WMTextEditor;

/**
 * 富文本编辑页
 */
public class RichTextActivity extends EmptyActivity {

    @BindView(R.id.rl_big_back)
    RelativeLayout rl_big_back;
    @BindView(R.id.tv_name)
    TextView tv_name;

    InputMethodManager imm;   //输入法管理器


    /**
     * Static copy of the last return code passed to startForResult, shared by all instances;
     * onClick uses it only as the default when the intent has no returnCode extra.
     */
    private static int mReturnCode;
    /**
     * context must be an Activity, because it is cast for startActivityForResult; any other
     * Context throws ClassCastException.
     */
    public static void startForResult(Context context, String title,  int requestCode, int returnCode, String dataTxt) {
        RichTextActivity.mReturnCode = returnCode;
        Intent intent = new Intent(context, RichTextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("dataValue", dataTxt);
        intent.putExtra("returnCode", returnCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.wm_input)
    WMTextEditor wm_input;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);


        String title=getIntent().getStringExtra("title");
        String dataValue=getIntent().getStringExtra("dataValue");

        if (TextUtils.isEmpty(title))
        {
            tv_name.setText("富文本编辑");
        }
        else{//编辑
            tv_name.setText(title);
        }

        rl_big_back.setOnClickListener((v) -> {
            // 取消提交
            closeCurrentPage();
        });


        // Only non-empty HTML is loaded, so a page opened without data starts with an empty
        // editor.
        if (!TextUtils.isEmpty(dataValue))
        {
            wm_input.fromHtml(dataValue);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK is forwarded to the editor's own onActivityResult;
        // any other result is ignored after the super call.
        switch (requestCode) {
            case 23:
                if (resultCode == RESULT_OK) {
                    wm_input.onActivityResult(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (imm != null) {
            //隐藏输入法键盘
            imm.hideSoftInputFromWindow(wm_input.getWindowToken(), 0);
        }
    }


    @SingleClick
    @OnClick({
            R.id.btn_save//保存
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_save:
                if (imm != null) {
                    //隐藏输入法键盘
                    imm.hideSoftInputFromWindow(wm_input.getWindowToken(), 0);
                }
                //输入完成之后提交数据
                Intent intent=new Intent();
                String html=wm_input.getHtml();
                intent.putExtra("data", html);
                // startForResult always puts returnCode into the intent, so the static fallback is
                // used only when the page was started some other way.
                setResult(getIntent().getIntExtra("returnCode", mReturnCode), intent);
                closeCurrentPage();
                break;
        }

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_richtext;
    }
}
