/*
 * Defines the contract between the goods add/edit screen and its presenter; the view side covers
 * ticket, hotel and food goods. The view reports which page kind, review status and add or edit
 * mode it is in, and supplies the request-parameter object for each kind. The presenter receives
 * each field edit as the raw string or boolean and each tap as a call, mostly without arguments.
 * It pushes results back through the view's show, set, open and refresh methods.
 */
package com.elvefen.merchant.page.goods;

import android.content.Context;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;
import com.elvefen.merchant.view.dialog.DateDialog;

import java.util.List;

public interface AddOrEditGoodsContract {

    interface View extends BaseView {

        /**
         * There are three page-kind checks, one for each of the three parameter getters further
         * down (ticket, hotel, food).
         */
        boolean isTicketPage();

        boolean isHotelPage();

        boolean isFoodPage();

        int getReviewStatus();

        boolean isEdit();

        Context getContext();

        /**
         * Each getter returns a kind-specific request-parameter type; no common parent type is
         * declared here.
         */
        AddOrEditTicketGoodsRequestParam getTicketParam();

        AddOrEditHotelGoodsRequestParam getHotelParam();

        AddOrEditFoodGoodsRequestParam getFoodParam();

        void initPicListView(List<String> imagePaths);

        void changeRichTextViewStatus(GoodsModel response);

        void refreshPicListView();

        void hideImageView();

        void showImageView(String imageUrl);

        void showCustomBottomChoiceDialog(List<CustomBottomChoiceBean> beans);

        void showDateSelDialog(String text, DateDialog.OnListener dateListener);

        void showTimeSelDialog(String text, DateDialog.OnListener timeListener);

        /**
         * The requestCode and content parameters match the two parameters of
         * Presenter.onActivityResult below.
         */
        void openRichTextPage(String title, int requestCode, String content);

        void setTitleView(String title);

        /**
         * The add and edit button views each receive the loaded GoodsModel, as do setGoodsView and
         * changeRichTextViewStatus.
         */
        void showAddButtonView(GoodsModel response);

        void showEditButtonView(GoodsModel response);

        void setGoodsView(GoodsModel response);
    }

    /**
     * The Presenter is bound to this View type through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Takes a request code and a plain content string rather than an Intent, so the caller
         * extracts the returned text first.
         */
        void onActivityResult(int requestCode, String content);

        void addClick();

        void useRuleChange(String text);

        void shopPriceChange(String text);

        void priceChange(String text);

        void depositPriceChange(String text);

        void goodsNameChange(String text);

        void costPriceChange(String text);

        void linePriceChange(String text);

        void categoryClick();

        void goodsSimpleNameChange(String text);

        void numChange(String text);

        void sortChange(String text);

        void realNameClick();

        void maxCanSaleInOneDayChange(String text);

        void canPreOrderClick();

        void windowClick();

        void cancelRuleChange(String text);

        void tolNumOfTicketsIDChange(String text);

        void addBedClick();

        void addBedPriceChange(String text);

        void depositClick();

        void periodOfValidityClick();

        void preDataNumChange(String text);

        void latestScheduledTimeClick();

        void latestScheduledDayClick();

        void maxNumOfPreOrderChange(String text);

        void addImageClick();

        void delImageClick();

        /**
         * Overloaded: a no-argument form above and this form, which takes a position.
         */
        void delImageClick(int position);

        void instructionsClick();

        void useDateStartClick();

        void layoutOfRoomChange(String text);

        void roomAreaChange(String text);

        void numOfPeopleChange(String text);

        void tipsChange(String text);

        /**
         * validOnTheSameDayChange is the only change callback that takes a boolean; every other
         * change callback receives the text as a String.
         */
        void validOnTheSameDayChange(boolean b);

        void notAllowedClick();

        void periodOfValidityStartClick();

        void periodOfValidityEndClick();

        void useDateEndClick();

        void includeItemsClick();

        void preOrderRuleChange(String text);

        void maxDayOfPreOrderChange(String text);

        void reservationDesClick();

        void otherInstructionsClick();

        void numOfBreakfastChange(String text);

        void tempAddClick();

        void editClick();

        void addAgainClick();
    }
}
