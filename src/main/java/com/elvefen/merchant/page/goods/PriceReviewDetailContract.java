/*
 * Defines how the price-review detail screen and its presenter talk. The view exposes the screen
 * mode, the user's input and any existing review result, and offers setters and show/hide calls
 * for each section. The presenter configures the screen in init, supplies the picker labels and
 * handles the right-hand button.
 */
package com.elvefen.merchant.page.goods;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.goods.response.PriceReviewListResult;

import java.util.List;

public interface PriceReviewDetailContract {

  interface View extends BaseView {

    /**
     * True when the screen edits a calendar price for submission; false when it shows an existing
     * review result.
     */
    boolean isFromCalendar();

    String getGoodsId();

    String getGoodsName();

    String getPrice();

    /**
     * The presenter reads 0 as no choice made, and 1, 2 and 3 as the daily or weekly repeat modes
     * it validates.
     */
    int getRepetitionStrategy();

    List<String> getWeekList();

    /**
     * 0 means not chosen; 1 requires getEndDate to be non-empty when repeating.
     */
    int getEndStrategy();

    String getStartDate();

    String getEndDate();

    /**
     * The existing review being shown; the presenter null-checks it before reading the status for
     * the buttons.
     */
    PriceReviewListResult getResult();

    void setTitle(String title);

    void hideRightArrow();

    void setEtPriceEnabled(boolean enabled);

    void setTvStateIcon(String info, int groupIcon);

    void showHeadState();

    void hideHeadState();

    void setLeftBtnText(String leftBtnText);

    void setRightBtnText(String rightBtnText);

    void showLeftBtn();

    void hideLeftBtn();

    void setPrice(String price);

    void showllEndDate();

    void sendMsg();

    void hidellEndDate();

    void showllEveryWeek();

    void hidellEveryWeek();

    void showllReason();

    void hidellReason();

    void setRepeat(String repeat);

    void setEndRepeat(String endRepeat);

    void setEndDate(String endDate);

    void setReason(String reason);

    void setEveryWeek(String everyWeek);

    void showllEndRepeat();

    void hidellEndRepeat();

    void closePage();

    void updatePriceReviewList();
  }

  /**
   * init must run after the view is attached, since every method reads the view.
   */
  interface Presenter extends BasePresenter<PriceReviewDetailContract.View> {

    void init();
    List<String> getRepeats();
    List<String> getEndRepeats();
    void rightBtnClick();
  }
}
