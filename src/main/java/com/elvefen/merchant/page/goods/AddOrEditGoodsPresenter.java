/*
 * Drives one add-or-edit form for three kinds of goods (food, hotel rooms and tickets), and the
 * view reports which kind is showing. onStart builds a GoodsModel for the form to edit. In edit
 * mode it first takes the matching request param from the view and copies its fields into that
 * model, and for tickets it also loads the category list. Field callbacks, choice dialogs and
 * upload results then write into the model. On submit the matching initXxxAddOrEditParam checks
 * the model field by field and copies it back into that same request param, which GoodsRepository
 * sends; editing a goods item awaiting review first deletes the review record. onStart must run
 * before any other method, because it creates goodsModel and reads currentUser.
 */
package com.elvefen.merchant.page.goods;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.base.library.util.DateUtil;
import com.base.library.util.LogUtil;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.base.BaseRxJavaPresenter;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.goods.GoodsRepository;
import com.elvefen.merchant.data.goods.request.AddOrEditFoodGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditHotelGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.AddOrEditTicketGoodsRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsCategoryRequestParam;
import com.elvefen.merchant.data.goods.request.GoodsReviewDeleteRequestParam;
import com.elvefen.merchant.data.updata.UpdateRepository;
import com.elvefen.merchant.data.updata.result.FileUploadToKsyResult;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.model.CategoryModel;
import com.elvefen.merchant.model.GoodsModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.util.HtmlUtils;
import com.elvefen.merchant.util.album.AlbumUtils;
import com.elvefen.merchant.util.download.FileUtil;
import com.elvefen.merchant.view.dialog.CustomBottomChoiceBean;
import com.elvefen.merchant.view.dialog.DateDialog;
import com.elvefen.merchant.view.dialog.base.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter behind AddOrEditGoodsContract. It holds the form's working state between view
 * callbacks. Every network call is subscribed on the io scheduler and observed on the ui
 * scheduler, so each onResponse and onError body below runs on the UI thread and may touch mView
 * and goodsModel directly.
 */
public class AddOrEditGoodsPresenter extends BaseRxJavaPresenter<AddOrEditGoodsContract.View> implements AddOrEditGoodsContract.Presenter
{
    private IApplicationRepository mApplicationRepository;
    /**
     * Supplies the io and ui schedulers used by every subscribe chain in this class.
     */
    private ISchedulerProvider mSchedulerProvider;
    private GoodsRepository mGoodsRepository;
    private UserRepository mUserRepository;
    private UpdateRepository mUpdateRepository;

    /**
     * The form's working copy, created fresh in onStart. Every click and text-change callback
     * mutates this object. The initXxxAddOrEditParam methods read it back at submit time, so a
     * field that is set here but never copied there is not sent.
     */
    private GoodsModel goodsModel;
    /**
     * Captured once in onStart from the view. At submit it decides whether store data comes from
     * the current user (add) or is kept and back-filled from ggsProductEditVO (edit), and whether
     * the add flag is forced to true.
     */
    private boolean isEdit;

    /**
     * These four codes go to openRichTextPage as the request code and come back as resultCode to
     * onActivityResultData, where they are switch case labels. They must therefore stay distinct
     * and stay constant values: final int fields with literal initialisers.
     */
    public final int INCLUDE_ITEMS_RETURN_CODE = 1001;
    public final int RESERVATION_DES_RETURN_CODE = 1002;
    public final int INSTRUCTIONS_RETURN_CODE = 1003;
    public final int OTHER_INSTRUCTIONS_RETURN_CODE = 1004;

    /**
     * The single pattern used to parse dates from and format dates to the server strings. It keeps
     * validityValue and disabledTime round-tripping in the same year-month-day form in which
     * changeInt2ForDateStr builds them.
     */
    private String dateType = "yyyy-MM-dd";

    /**
     * Only the request param that matches the current page is used. In edit mode it comes from the
     * view, so server ids and fields the form never touches ride along unchanged into the
     * submission. In add mode it stays null until the init method creates it at submit time.
     */
    AddOrEditFoodGoodsRequestParam foodGoodsRequestParam;
    AddOrEditHotelGoodsRequestParam hotelGoodsRequestParam;
    AddOrEditTicketGoodsRequestParam ticketGoodsRequestParam;

    /**
     * Filled only by a successful getCategoryList response, and read by categoryClick. Until the
     * ticket category request returns, categoryClick therefore shows an empty choice list.
     */
    private List<CategoryModel> categoryModels = new ArrayList<>();

    /**
     * Read at the start of onStart. Later supplies the store and merchant ids for the category
     * query and for every submission, so any call made before onStart would hit a null here.
     */
    private User currentUser;

    /**
     * Each dependency passes through Preconditions.checkNotNull with a descriptive message, so a
     * missing binding fails at construction instead of at the first network call.
     */
    @Inject
    public AddOrEditGoodsPresenter(IApplicationRepository applicationRepository,
                                   ISchedulerProvider schedulerProvider,
                                   GoodsRepository goodsRepository,
                                   UserRepository userRepository,
                                   UpdateRepository updateRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mGoodsRepository = Preconditions.checkNotNull(goodsRepository, "goodsRepository cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mUpdateRepository = Preconditions.checkNotNull(updateRepository, "updateRepository cannot be null");
    }

    /**
     * Rebuilds goodsModel every time it runs, so edits kept only in the model are lost if it is
     * called again. The steps are: copy the request param in edit mode, append the add-picture
     * placeholder, show pictures for the food or hotel layout, then start the ticket category
     * load.
     */
    @Override
    public void onStart() {
        currentUser = mUserRepository.getCurrentUser();

        goodsModel = new GoodsModel();

        isEdit = mView.isEdit();

        if (isEdit) {
            // A review status of -1 from the view is treated as a marker and turned into the
            // model's only-edit status. Any other value is stored as the status. The init methods
            // later check isOnlyEditStatus to set the add flag, and editClick checks
            // isTobeReviewedStatus.
            if (mView.getReviewStatus() == -1) {
                goodsModel.setOnlyEditStatus();
            } else {
                goodsModel.status = mView.getReviewStatus();
            }

            // At most one branch runs. If the view reports none of the three page kinds,
            // goodsModel keeps its defaults and no request param is captured.
            if (mView.isFoodPage()) {
                foodGoodsRequestParam = mView.getFoodParam();
                foodParamChange2GoodsModel();
            } else if (mView.isHotelPage()) {
                hotelGoodsRequestParam = mView.getHotelParam();
                hotelParamChange2GoodsModel();
            } else if (mView.isTicketPage()) {
                ticketGoodsRequestParam = mView.getTicketParam();
                ticketParamChange2GoodsModel();
            }

            // These view calls run only in edit mode, after the copy above, so the title and
            // fields show the loaded values. In add mode only the add buttons are shown, for an
            // empty model.
            mView.setTitleView(goodsModel.title);

            mView.setGoodsView(goodsModel);

            mView.showEditButtonView(goodsModel);
        } else {
            mView.showAddButtonView(goodsModel);
        }

        // trailing placeholder entry that represents the "add picture" cell
        if (goodsModel.picUrls.size() < 5) {
            goodsModel.picUrls.add("AddPic");
        }

        // Food goods carry at most one picture, so after the placeholder is added a size above 1
        // means a real URL sits at index 0. An empty food item leaves only the placeholder and
        // shows no image.
        if (mView.isFoodPage()) {
            if (goodsModel.picUrls != null && goodsModel.picUrls.size() > 1) {
                mView.showImageView(goodsModel.picUrls.get(0));
            }
        } else if (mView.isHotelPage()) {
            mView.initPicListView(goodsModel.picUrls);
        }

        // Runs after currentUser is set, because getCategoryList reads the store and merchant ids
        // from it.
        if (mView.isTicketPage()) {
            getCategoryList();
        }
    }

    /**
     * First replaces every null nested object with an empty instance so the reads below cannot
     * throw. Because it writes those instances into foodGoodsRequestParam, initFoodAddOrEditParam
     * later finds the same objects already in place.
     */
    private void foodParamChange2GoodsModel() {
        if (foodGoodsRequestParam == null) {
            foodGoodsRequestParam = new AddOrEditFoodGoodsRequestParam();
        }

        if (foodGoodsRequestParam.ggsProductEditVO == null) {
            foodGoodsRequestParam.ggsProductEditVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO();
        }

        if (foodGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
            foodGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
        }

        if (foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
            foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
        }

        if (foodGoodsRequestParam.ggsProductEditVO.describePOS == null) {
            foodGoodsRequestParam.ggsProductEditVO.describePOS = new ArrayList<>();
        }

        if (foodGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
            foodGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.AfterSalePO();
        }

        goodsModel.goodsId = String.valueOf(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.id);

        goodsModel.goodsName = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName;

        goodsModel.goodsSimpleName = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.remark;

        // For food, price maps to marketPrice and linePrice to salePriceWithoutTax.
        // initFoodAddOrEditParam writes them back the same way, so the pairing must be changed in
        // both places together.
        goodsModel.price = foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice;

        goodsModel.latestScheduledTime = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime;

        // Nullable numbers become strings only when present, so an absent value leaves the model's
        // text field untouched rather than set to the text "null".
        if (foodGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay != null) {
            goodsModel.preDataNum = String.valueOf(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay);
        }

        if (foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isRealName != null) {
            goodsModel.isRealName = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isRealName;
        }

        // Only the first describe entry is read. initFoodAddOrEditParam rebuilds the list with
        // exactly one entry, so any later entries the server had are dropped on the next submit.
        if (foodGoodsRequestParam.ggsProductEditVO.describePOS.size() > 0) {
            goodsModel.reservationDescription = foodGoodsRequestParam.ggsProductEditVO.describePOS.get(0).content;
        }

        if (foodGoodsRequestParam.ggsProductEditVO.stockNum != null) {
            goodsModel.maxCanSaleInOneDay = String.valueOf(foodGoodsRequestParam.ggsProductEditVO.stockNum);
        }

        // A non-empty pictureUrl is appended here, before onStart appends the placeholder, so the
        // real picture sits at index 0.
        if (!TextUtil.isEmpty(foodGoodsRequestParam.ggsProductEditVO.pictureUrl)) {
            goodsModel.picUrls.add(foodGoodsRequestParam.ggsProductEditVO.pictureUrl);
        }

        goodsModel.linePrice = foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.salePriceWithoutTax;

        goodsModel.periodOfValidity = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType;

        // validityValue is a JSON object with start and end date strings, the same shape
        // initFoodAddOrEditParam builds. A parse error, or a missing start key (get throws), is
        // printed and skips the rest of the block, so end is then left unread too.
        if (!TextUtil.isEmpty(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityValue)) {
            try {
                JSONObject jsStr = new JSONObject(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityValue);
                String start = jsStr.get("start").toString();
                if (!TextUtil.isEmpty(start)) {
                    goodsModel.periodOfValidityStart = DateUtil.stringToDate(start, dateType);
                }
                String end = jsStr.get("end").toString();
                if (!TextUtil.isEmpty(end)) {
                    goodsModel.periodOfValidityEnd = DateUtil.stringToDate(end, dateType);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // useTime has the same start/end JSON shape, but its values are kept as plain time text,
        // for example "09:00", because the time dialogs and initFoodAddOrEditParam handle them as
        // strings rather than dates.
        if (!TextUtil.isEmpty(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.useTime)) {
            try {
                JSONObject jsStr = new JSONObject(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.useTime);
                String start = jsStr.get("start").toString();
                if (!TextUtil.isEmpty(start)) {
                    goodsModel.useDateStart = start;
                }
                String end = jsStr.get("end").toString();
                if (!TextUtil.isEmpty(end)) {
                    goodsModel.useDateEnd = end;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // disabledTime is parsed with the shared pattern. It is formatted back only when the
        // resulting date is non-null.
        goodsModel.notAllowedDate = DateUtil.stringToDate(foodGoodsRequestParam.ggsProductEditVO.productInfoVO.disabledTime, dateType);

        // Copied only when present, so the model keeps its own value otherwise.
        // initFoodAddOrEditParam treats -1 as not chosen and blocks submission on it.
        if (foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isPrearranged != null) {
            goodsModel.isCanPreOrder = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isPrearranged;
        }

        // For food, content1 carries the use rule. The same field name carries the pre-order rule
        // for hotels and the reservation description for tickets.
        goodsModel.useRule = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.content1;
    }

    /**
     * Hotel room data lives on ggsCategoryPO (name, short name, pictures, room facts,
     * marketPrice), while stock, booking limits and the standard price live on ggsProductEditVO.
     * Nested objects are created first, as in the food mapping.
     */
    private void hotelParamChange2GoodsModel() {
        if (hotelGoodsRequestParam == null) {
            hotelGoodsRequestParam = new AddOrEditHotelGoodsRequestParam();
        }

        if (hotelGoodsRequestParam.ggsCategoryPO == null) {
            hotelGoodsRequestParam.ggsCategoryPO = new AddOrEditHotelGoodsRequestParam.GGSCategoryPO();
        }

        if (hotelGoodsRequestParam.ggsProductEditVO == null) {
            hotelGoodsRequestParam.ggsProductEditVO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO();
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.AfterSalePO();
        }

        // The name comes from productInfoVO here, but initHotelAddOrEditParam writes goodsName
        // into both ggsCategoryPO.name and productInfoVO.chineseName.
        goodsModel.goodsId = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.id);

        goodsModel.goodsName = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName;

        goodsModel.goodsSimpleName = hotelGoodsRequestParam.ggsCategoryPO.shortName;

        goodsModel.price = hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice;

        goodsModel.latestScheduledTime = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime;

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay != null) {
            goodsModel.preDataNum = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay);
        }

        // Every category picture is appended, in server order, ahead of the placeholder that
        // onStart may add afterwards.
        if(hotelGoodsRequestParam.ggsCategoryPO.picture != null)
            goodsModel.picUrls.addAll(hotelGoodsRequestParam.ggsCategoryPO.picture);

        // Two different marketPrice fields are in play. The category one is the form's linePrice
        // (the shop price), and the product price one is the form's price.
        goodsModel.linePrice = hotelGoodsRequestParam.ggsCategoryPO.marketPrice;

        goodsModel.isDeposit = hotelGoodsRequestParam.ggsCategoryPO.isMargin;

        goodsModel.isWindow = hotelGoodsRequestParam.ggsCategoryPO.isWindows;

        goodsModel.isAddBed = hotelGoodsRequestParam.ggsCategoryPO.extraBed;

        goodsModel.depositPrice = hotelGoodsRequestParam.ggsCategoryPO.marginAmount;

        goodsModel.addBedPrice = hotelGoodsRequestParam.ggsCategoryPO.extraBedAmount;

        goodsModel.layoutOfRoom = hotelGoodsRequestParam.ggsCategoryPO.bedForm;

        goodsModel.roomArea = hotelGoodsRequestParam.ggsCategoryPO.roomSize;

        goodsModel.numOfPeople = hotelGoodsRequestParam.ggsCategoryPO.roomPersonNumber;

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.servings != null) {
            goodsModel.numOfBreakfast = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.servings);
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.stockNum != null) {
            goodsModel.num = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.stockNum);
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxDay != null) {
            goodsModel.maxDayOfPreOrder = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxDay);
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxRoom != null) {
            goodsModel.maxNumOfPreOrder = String.valueOf(hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxRoom);
        }

        goodsModel.preOrderRule = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.content1;

        goodsModel.tips = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.content2;

        goodsModel.cancelRule = hotelGoodsRequestParam.ggsProductEditVO.afterSalePO.content;

        // numbers holds the latest-bookable-day choice, which latestScheduledDayClick sets to 1 or
        // 2.
        goodsModel.latestScheduledDay = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.numbers;
    }

    /**
     * Ticket mapping. Unlike food, the reservation text comes from productInfoVO.content1, and the
     * first describe entry holds the included items.
     */
    private void ticketParamChange2GoodsModel() {
        if (ticketGoodsRequestParam == null) {
            ticketGoodsRequestParam = new AddOrEditTicketGoodsRequestParam();
        }

        if (ticketGoodsRequestParam.ggsProductEditVO == null) {
            ticketGoodsRequestParam.ggsProductEditVO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO();
        }

        if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
            ticketGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
        }

        if (ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
            ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
        }

        if (ticketGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
            ticketGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.AfterSalePO();
        }

        if (ticketGoodsRequestParam.ggsProductEditVO.describePOS == null) {
            ticketGoodsRequestParam.ggsProductEditVO.describePOS = new ArrayList<>();
        }

        // A null id leaves goodsId at the model's default instead of the text form of null.
        if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.id != null) {
            goodsModel.goodsId = String.valueOf(ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.id);
        }

        goodsModel.goodsName = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName;

        goodsModel.goodsSimpleName = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.shortChineseName;

        goodsModel.price = ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice;

        goodsModel.latestScheduledTime = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime;

        if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay != null) {
            goodsModel.preDataNum = String.valueOf(ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay);
        }

        goodsModel.isRealName = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.isRealName;

        // For tickets, content1 holds the reservation description and content2 the other
        // instructions. initTicketAddOrEditParam writes them back to the same two fields.
        goodsModel.reservationDescription = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.content1;

        goodsModel.otherInstructions = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.content2;

        if (ticketGoodsRequestParam.ggsProductEditVO.stockNum != null) {
            goodsModel.maxCanSaleInOneDay = String.valueOf(ticketGoodsRequestParam.ggsProductEditVO.stockNum);
        }

        // Only a validityType of exactly 1 sets the flag. Null, 2 or any other value gives false.
        // On submit, false is written as null, so a stored 2 comes back as null after an edit.
        if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType != null && ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType == 1) {
            goodsModel.isValidOnTheSameDay = true;
        } else {
            goodsModel.isValidOnTheSameDay = false;
        }

        if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.stockMaxPerson != null) {
            goodsModel.tolNumOfTicketsID = String.valueOf(ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.stockMaxPerson);
        }

        // afterSalePO.content holds the ticket use instructions, and the first describe entry
        // holds the included items. Both are written back in initTicketAddOrEditParam.
        goodsModel.instructions = ticketGoodsRequestParam.ggsProductEditVO.afterSalePO.content;

        if (ticketGoodsRequestParam.ggsProductEditVO.describePOS != null && ticketGoodsRequestParam.ggsProductEditVO.describePOS.size() > 0) {
            goodsModel.includeItems = ticketGoodsRequestParam.ggsProductEditVO.describePOS.get(0).content;
        }

        // Only the id is restored here. The category name shown in the form is filled in later,
        // once getCategoryList finds a matching entry.
        goodsModel.categoryId = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.categoryId;
    }

    /**
     * Queries categories for the current store, adding the merchant id only when it is non-empty.
     * The merchant id must be a decimal number string, because Long.parseLong throws on anything
     * else.
     */
    public void getCategoryList() {
        GoodsCategoryRequestParam param = new GoodsCategoryRequestParam();
        param.setStoreId(currentUser.getStoreId());
        if (!TextUtil.isEmpty(currentUser.getMerchantId())) {
            param.setMerchantId(Long.parseLong(currentUser.getMerchantId()));
        }
        mGoodsRepository.getGoodsCategory(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<CategoryModel>>(mView) {
                    @Override
                    protected void onResponse(List<CategoryModel> response) {
                        // Ids are compared as strings, so a numeric id of one boxed type still
                        // matches the same number held in another type; both give "12", for
                        // example. The view is refreshed only when a category was preset, because
                        // only then can the name have changed.
                        if (goodsModel.categoryId != null) {
                            for (CategoryModel temp : response) {
                                if (String.valueOf(temp.getId()).equals(String.valueOf(goodsModel.categoryId))) {
                                    goodsModel.categoryName = temp.getName();
                                    break;
                                }
                            }

                            mView.setGoodsView(goodsModel);
                        }

                        // Appended after the match search. Each successful call adds the whole
                        // response to the list that categoryClick offers.
                        categoryModels.addAll(response);
                    }

                    // Runs the base error handling first, then hides the loading dialog
                    // explicitly.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoadingDialog();
                    }
                });
    }

    /**
     * The stored fragment is wrapped in html and body tags before it goes to the rich-text page.
     * onActivityResultData strips exactly these tag strings, so both sides must use identical
     * text. An empty value sends an empty string without any wrapper.
     */
    @Override
    public void includeItemsClick() {
        String html = "";
        if (!TextUtil.isEmpty(goodsModel.includeItems)) {
            html = "<html><body>" + goodsModel.includeItems + "</body></html>";
        }

        mView.openRichTextPage("包含项目", INCLUDE_ITEMS_RETURN_CODE, html);
    }

    /**
     * Same wrap-and-open flow as includeItemsClick, for the reservation description. The result
     * comes back under RESERVATION_DES_RETURN_CODE.
     */
    @Override
    public void reservationDesClick() {
        String html = "";
        if (!TextUtil.isEmpty(goodsModel.reservationDescription)) {
            html = "<html><body>" + goodsModel.reservationDescription + "</body></html>";
        }

        mView.openRichTextPage("预定说明", RESERVATION_DES_RETURN_CODE, html);
    }

    /**
     * Same flow for the use instructions, returned under INSTRUCTIONS_RETURN_CODE.
     */
    @Override
    public void instructionsClick() {

        String html = "";
        if (!TextUtil.isEmpty(goodsModel.instructions)) {
            html = "<html><body>" + goodsModel.instructions + "</body></html>";
        }

        mView.openRichTextPage("使用说明", INSTRUCTIONS_RETURN_CODE, html);
    }

    /**
     * Same flow for the other instructions, returned under OTHER_INSTRUCTIONS_RETURN_CODE.
     */
    @Override
    public void otherInstructionsClick() {

        String html = "";
        if (!TextUtil.isEmpty(goodsModel.otherInstructions)) {
            html = "<html><body>" + goodsModel.otherInstructions + "</body></html>";
        }

        mView.openRichTextPage("其他说明", OTHER_INSTRUCTIONS_RETURN_CODE, html);
    }

    @Override
    public void onActivityResult(final int resultCode, final String returnValue) {
        // Only the first local img source in the returned HTML is uploaded and swapped for its
        // remote URL; any further local images keep their local sources. HTML without a local
        // image is stored as it is.
        List<String> temp = HtmlUtils.getImgSrc(returnValue);
        String localSrc = null;
        for (String src : temp) {
            // Any source not starting with "http" counts as local, which covers both http and
            // https URLs as remote.
            if (!TextUtils.isEmpty(src) && !src.startsWith("http")) {
                localSrc = src;
                break;
            }
        }
        if (localSrc != null) {
            final String imgSrc = localSrc;
            LogUtil.d("OkHttpFactory", "imgScr =========>" + imgSrc);

            // The local source is parsed as a content Uri and resolved to a file path through the
            // view's ContentResolver before upload.
            String path = FileUtil.getFilePathFromContentUri(Uri.parse(imgSrc), mView.getContext().getContentResolver());
            LogUtil.d("OkHttpFactory", "path =========>" + path);

            // The HTML is stored only from onResponse. If the upload fails, onActivityResultData
            // is not called and the edited text is not saved into goodsModel.
            mUpdateRepository.fileUploadToKsy(new File(path))
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                        @Override
                        protected void onResponse(FileUploadToKsyResult response) {
                            // String.replace swaps every occurrence of that exact local source for
                            // the uploaded URL, so duplicates of the same image are all updated.
                            String newHtml = returnValue.replace(imgSrc, response.getUrl());
                            LogUtil.d("OkHttpFactory", "newHtml =========>" + newHtml);
                            onActivityResultData(resultCode, newHtml);
                        }
                    });
        } else {
            onActivityResultData(resultCode, returnValue);
        }
    }

    /**
     * Strips the wrapper added by the click methods and stores the inner HTML in the field chosen
     * by resultCode. An unknown code changes nothing, but the rich-text views are still refreshed.
     */
    void onActivityResultData(int resultCode, String returnValue) {
        String valueStr = returnValue.replace("<html><body>", "").replace("</body></html>", "");

        switch (resultCode) {
            case INCLUDE_ITEMS_RETURN_CODE: {
                goodsModel.includeItems = valueStr;
                break;
            }

            case RESERVATION_DES_RETURN_CODE: {
                goodsModel.reservationDescription = valueStr;
                break;
            }

            case INSTRUCTIONS_RETURN_CODE: {
                goodsModel.instructions = valueStr;
                break;
            }

            case OTHER_INSTRUCTIONS_RETURN_CODE: {
                goodsModel.otherInstructions = valueStr;
                break;
            }
        }

        mView.changeRichTextViewStatus(goodsModel);
    }

    /**
     * Offers camera or album in a bottom dialog. Both routes hand the picked media to uploadPic,
     * and cancelling does nothing, so the picture list stays unchanged.
     */
    @Override
    public void addImageClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumUtils.openCameraAndCut(mView.getContext(),
                        1,
                        new AlbumUtils.AlbumCallBack() {
                            @Override
                            public void onResult(List<LocalMedia> result, AlbumUtils.AlbumBackType type) {
                                uploadPic(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }));

        customBottomChoiceBeans.add(new CustomBottomChoiceBean("相册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumUtils.openAlbumAndCut(mView.getContext(),
                        1,
                        new AlbumUtils.AlbumCallBack() {
                            @Override
                            public void onResult(List<LocalMedia> result, AlbumUtils.AlbumBackType type) {
                                uploadPic(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Uses only the first picked item, preferring its real path and falling back to its path. If
     * neither is set, nothing happens. If the file does not exist, a message is shown and nothing
     * is uploaded.
     */
    final void uploadPic(List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            String path = "";
            LocalMedia localMedia = result.get(0);
            if (!TextUtil.isEmpty(localMedia.getRealPath())) {
                path = localMedia.getRealPath();
            } else if (!TextUtil.isEmpty(localMedia.getPath())) {
                path = localMedia.getPath();
            }

            if (!TextUtil.isEmpty(path)) {
                File file = new File(path);

                if (!file.exists()) {
                    mView.showMessage("文件不存在");
                    return;
                }

                mUpdateRepository.fileUploadToKsy(file)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<FileUploadToKsyResult>(mView) {
                            @Override
                            protected void onResponse(FileUploadToKsyResult response) {
                                // The new URL goes just before the last entry, which is normally
                                // the placeholder. For example, four URLs plus the placeholder
                                // become five URLs plus the placeholder; the size 6 exceeds 5, so
                                // index 5 (the placeholder) is removed, leaving five real pictures
                                // and no add cell.
                                goodsModel.picUrls.add(goodsModel.picUrls.size() - 1, response.getUrl());
                                if (goodsModel.picUrls.size() > 5) {
                                    goodsModel.picUrls.remove(5);
                                }

                                // Both view updates are made. The food layout uses the single
                                // image view and the hotel layout uses the list, so each page
                                // reacts to the call that matches its layout.
                                mView.showImageView(response.getUrl());
                                mView.refreshPicListView();
                            }
                        });
            }
        }
    }

    /**
     * Used by the single-image (food) layout. It resets the list to just the placeholder, so
     * initFoodAddOrEditParam then sees size 1 and asks for a main picture.
     */
    @Override
    public void delImageClick() {
        goodsModel.picUrls.clear();
        goodsModel.picUrls.add("AddPic");
        mView.hideImageView();
    }

    /**
     * Only the upper bound is checked. After a removal, the placeholder is restored at the end
     * when fewer than 5 entries remain. Removing one of 5 real pictures gives 4 pictures plus the
     * placeholder, and removing the placeholder itself re-appends it at once.
     */
    @Override
    public void delImageClick(int position) {
        if (goodsModel.picUrls.size() > position) {
            goodsModel.picUrls.remove(position);
            if (goodsModel.picUrls.size() < 5 && !goodsModel.picUrls.contains("AddPic")) {
                goodsModel.picUrls.add("AddPic");
            }

            mView.refreshPicListView();
        }
    }

    /**
     * These text callbacks store the raw input with no checks. Emptiness, number parsing and price
     * limits are checked only at submit, inside the init methods.
     */
    @Override
    public void goodsNameChange(String goodsName) {
        goodsModel.goodsName = goodsName;
    }

    @Override
    public void goodsSimpleNameChange(String goodsSimpleName) {
        goodsModel.goodsSimpleName = goodsSimpleName;
    }

    @Override
    public void linePriceChange(String linePrice) {
        goodsModel.linePrice = linePrice;
    }

    @Override
    public void priceChange(String price) {
        goodsModel.price = price;
    }

    @Override
    public void costPriceChange(String costPrice) {
        goodsModel.costPrice = costPrice;
    }

    @Override
    public void maxCanSaleInOneDayChange(String maxCanSaleInOneDay) {
        goodsModel.maxCanSaleInOneDay = maxCanSaleInOneDay;
    }

    @Override
    public void sortChange(String sort) {
        goodsModel.sort = sort;
    }

    @Override
    public void useRuleChange(String useRule) {
        goodsModel.useRule = useRule;
    }

    /**
     * Writes the same linePrice field as linePriceChange. The hotel layout's shop price is sent as
     * ggsCategoryPO.marketPrice.
     */
    @Override
    public void shopPriceChange(String shopPrice) {
        goodsModel.linePrice = shopPrice;
    }

    @Override
    public void depositPriceChange(String depositPrice) {
        goodsModel.depositPrice = depositPrice;
    }

    @Override
    public void addBedPriceChange(String addBedPrice) {
        goodsModel.addBedPrice = addBedPrice;
    }

    @Override
    public void layoutOfRoomChange(String layoutOfRoom) {
        goodsModel.layoutOfRoom = layoutOfRoom;
    }

    @Override
    public void roomAreaChange(String roomArea) {
        goodsModel.roomArea = roomArea;
    }

    @Override
    public void numOfPeopleChange(String numOfPeople) {
        goodsModel.numOfPeople = numOfPeople;
    }

    @Override
    public void numOfBreakfastChange(String numOfBreakfast) {
        goodsModel.numOfBreakfast = numOfBreakfast;
    }

    @Override
    public void numChange(String num) {
        goodsModel.num = num;
    }

    @Override
    public void maxDayOfPreOrderChange(String maxDayOfPreOrder) {
        goodsModel.maxDayOfPreOrder = maxDayOfPreOrder;
    }

    @Override
    public void maxNumOfPreOrderChange(String maxNumOfPreOrder) {
        goodsModel.maxNumOfPreOrder = maxNumOfPreOrder;
    }

    @Override
    public void preOrderRuleChange(String preOrderRule) {
        goodsModel.preOrderRule = preOrderRule;
    }

    @Override
    public void cancelRuleChange(String cancelRule) {
        goodsModel.cancelRule = cancelRule;
    }

    @Override
    public void tipsChange(String tips) {
        goodsModel.tips = tips;
    }

    @Override
    public void tolNumOfTicketsIDChange(String tolNumOfTicketsID) {
        goodsModel.tolNumOfTicketsID = tolNumOfTicketsID;
    }

    @Override
    public void preDataNumChange(String preDataNum) {
        goodsModel.preDataNum = preDataNum;
    }

    /**
     * Held as a boolean and turned into validityType 1 or null when a ticket is submitted.
     */
    @Override
    public void validOnTheSameDayChange(boolean validOnTheSameDay) {
        goodsModel.isValidOnTheSameDay = validOnTheSameDay;
    }

    /**
     * Stores 1 for yes and 0 for no. The food and ticket init methods reject -1 as not chosen, so
     * a choice from this dialog is required to submit.
     */
    @Override
    public void realNameClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isRealName = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isRealName = 0;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Zero-pads month and day to two digits so the text matches the yyyy-MM-dd pattern; month 3
     * and day 12 give the suffix "-03-12". The ints are used as given, with no offset applied.
     */
    private String changeInt2ForDateStr(int year, int month, int day) {
        String result = String.valueOf(year);
        if (month < 10) {
            result += "-0" + month;
        } else {
            result += "-" + month;
        }

        if (day < 10) {
            result += "-0" + day;
        } else {
            result += "-" + day;
        }

        return result;
    }

    /**
     * Zero-pads both parts: hour 9 and minute 5 give "09:05", and 14 with 30 gives "14:30". These
     * strings are stored directly, and also placed into the useTime JSON.
     */
    private String changeInt2ForTimeStr(int hour, int minute) {
        String result = "";

        if (hour < 10) {
            result += "0" + hour;
        } else {
            result += hour;
        }

        if (minute < 10) {
            result += ":0" + minute;
        } else {
            result += ":" + minute;
        }

        return result;
    }

    /**
     * The current date is formatted with dateType as the dialog's starting value. The picked year,
     * month and day are rebuilt into text and parsed back to a Date. The hour and minute from the
     * dialog are ignored.
     */
    @Override
    public void periodOfValidityStartClick() {
        mView.showDateSelDialog(DateUtil.dateToString(goodsModel.periodOfValidityStart, dateType), new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.periodOfValidityStart = DateUtil.stringToDate(changeInt2ForDateStr(year, month, day), dateType);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Same flow for the end of the validity range. It is checked for presence on submit only when
     * periodOfValidity is 2.
     */
    @Override
    public void periodOfValidityEndClick() {
        mView.showDateSelDialog(DateUtil.dateToString(goodsModel.periodOfValidityEnd, dateType), new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.periodOfValidityEnd = DateUtil.stringToDate(changeInt2ForDateStr(year, month, day), dateType);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Same date flow for the single excluded date. It is optional, and is sent only when set.
     */
    @Override
    public void notAllowedClick() {
        mView.showDateSelDialog(DateUtil.dateToString(goodsModel.notAllowedDate, dateType), new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.notAllowedDate = DateUtil.stringToDate(changeInt2ForDateStr(year, month, day), dateType);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Time dialogs work on the stored text directly. The picked hour and minute become an
     * HH:mm-style string, and the date parts are ignored.
     */
    @Override
    public void useDateStartClick() {
        mView.showTimeSelDialog(goodsModel.useDateStart, new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.useDateStart = changeInt2ForTimeStr(hour, minute);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Same as useDateStartClick for the end time. Food submission requires both times before it
     * builds useTime.
     */
    @Override
    public void useDateEndClick() {
        mView.showTimeSelDialog(goodsModel.useDateEnd, new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.useDateEnd = changeInt2ForTimeStr(hour, minute);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Stores 1 or 0 in isCanPreOrder. The food init method rejects -1 as not chosen.
     */
    @Override
    public void canPreOrderClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("需预约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isCanPreOrder = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("无需预约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isCanPreOrder = 0;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Stores 1 for today or 2 for tomorrow, which the hotel init method copies to
     * productInfoVO.numbers without further checks.
     */
    @Override
    public void latestScheduledDayClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("今天", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.latestScheduledDay = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("明天", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.latestScheduledDay = 2;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Shared by all three page kinds: each init method requires a non-empty value here and copies
     * it to reserveTime.
     */
    @Override
    public void latestScheduledTimeClick() {
        mView.showTimeSelDialog(goodsModel.latestScheduledTime, new DateDialog.OnListener() {
            @Override
            public void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute) {
                goodsModel.latestScheduledTime = changeInt2ForTimeStr(hour, minute);
                mView.setGoodsView(goodsModel);
            }
        });
    }

    /**
     * Stores 1 or 0. When 1 is chosen, the hotel init method also requires a deposit amount. With
     * 0, no amount is checked or written.
     */
    @Override
    public void depositClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("需要", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isDeposit = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("不需要", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isDeposit = 0;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Stores 1 or 0 in isWindow. The hotel init method rejects -1 as not chosen.
     */
    @Override
    public void windowClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("有窗", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isWindow = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("无窗", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isWindow = 0;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Three options map to 0, 1 and 2. Only 2 makes the hotel init method require and send an
     * extra-bed amount.
     */
    @Override
    public void addBedClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("不可加床", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isAddBed = 0;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("免费加床", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isAddBed = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("收费加床", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.isAddBed = 2;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Builds one choice per loaded category. Each listener captures its own final loop variable,
     * so picking an entry sets that category's id and name together.
     */
    @Override
    public void categoryClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        for (final CategoryModel temp : categoryModels) {
            customBottomChoiceBeans.add(new CustomBottomChoiceBean(temp.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsModel.categoryId = temp.getId();
                    goodsModel.categoryName = temp.getName();
                    mView.setGoodsView(goodsModel);
                }
            }));
        }

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Stores 1 or 2. With 2, the food init method also requires the start and end dates and builds
     * validityValue from them.
     */
    @Override
    public void periodOfValidityClick() {
        List<CustomBottomChoiceBean> customBottomChoiceBeans = new ArrayList<>();
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("仅预定当天有效", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.periodOfValidity = 1;

                mView.setGoodsView(goodsModel);
            }
        }));
        customBottomChoiceBeans.add(new CustomBottomChoiceBean("有效期范围", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsModel.periodOfValidity = 2;

                mView.setGoodsView(goodsModel);
            }
        }));

        mView.showCustomBottomChoiceDialog(customBottomChoiceBeans);
    }

    /**
     * Both this and addAgainClick go straight to addOrEditGoods, which checks the form for the
     * current page kind and then submits it.
     */
    @Override
    public void addClick() {
        addOrEditGoods();
    }

    @Override
    public void tempAddClick() {

    }

    /**
     * The review id is read from the current page's request param, with 0 as the starting value.
     * An item awaiting review has its review record deleted before the resubmit; other items are
     * submitted directly.
     */
    @Override
    public void editClick() {
        Long reviewId = 0l;

        if (mView.isFoodPage()) {
            reviewId = foodGoodsRequestParam.id;
        } else if (mView.isHotelPage()) {
            reviewId = hotelGoodsRequestParam.id;
        } else if (mView.isTicketPage()) {
            reviewId = ticketGoodsRequestParam.id;
        }

        if (goodsModel.isTobeReviewedStatus()) {
            delReviewAndEditGoods(reviewId);
        } else {
            addOrEditGoods();
        }
    }

    @Override
    public void addAgainClick() {
        addOrEditGoods();
    }

    /**
     * Checks fields in a fixed order. The first failure shows a message and returns false, and
     * values already written into foodGoodsRequestParam stay written. tempAdd is true exactly when
     * the param has no id yet.
     */
    private boolean initFoodAddOrEditParam() {
        if (foodGoodsRequestParam == null) {
            foodGoodsRequestParam = new AddOrEditFoodGoodsRequestParam();
        }

        if (foodGoodsRequestParam.id == null) {
            foodGoodsRequestParam.tempAdd = true;
        } else {
            foodGoodsRequestParam.tempAdd = false;
        }

        // In add mode the store comes from the current user. In edit mode the existing values are
        // kept and back-filled from ggsProductEditVO further down. Merchant data is overwritten
        // from the current user in both modes when the id is present.
        if (!isEdit) {
            foodGoodsRequestParam.storeId = currentUser.getStoreId();
            foodGoodsRequestParam.storeName = currentUser.getStoreName();
        }

        if (currentUser.getMerchantId() != null) {
            foodGoodsRequestParam.merchantId = Long.valueOf(currentUser.getMerchantId());
        }
        foodGoodsRequestParam.merchantName = currentUser.getMerchantName();

        if (foodGoodsRequestParam.ggsProductEditVO == null) {
            foodGoodsRequestParam.ggsProductEditVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO();
        }

        // In edit mode the add flag is set to false only for the only-edit status. Otherwise the
        // value loaded from the view is left as it was.
        if (isEdit) {
            if (goodsModel.isOnlyEditStatus()) {
                foodGoodsRequestParam.ggsProductEditVO.add = false;
            }
        } else {
            foodGoodsRequestParam.ggsProductEditVO.add = true;
        }

        // A size above 1 means at least one real URL precedes the placeholder, and index 0 becomes
        // the main picture.
        if (goodsModel.picUrls.size() > 1) {
            foodGoodsRequestParam.ggsProductEditVO.pictureUrl = goodsModel.picUrls.get(0);
        } else {
            mView.showMessage("请您上传商品主图");
            return false;
        }

        // Everything up to the final return sits inside this check, so an empty sale quantity
        // fails before any other field is looked at. The text must parse as an integer;
        // Integer.valueOf throws otherwise.
        if (!TextUtil.isEmpty(goodsModel.maxCanSaleInOneDay)) {
            foodGoodsRequestParam.ggsProductEditVO.stockNum = Integer.valueOf(goodsModel.maxCanSaleInOneDay);

            if (foodGoodsRequestParam.ggsProductEditVO.productVO == null) {
                foodGoodsRequestParam.ggsProductEditVO.productVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.ProductVO();
            }

            // An existing third-party code is kept. Only an empty one is set to "0".
            if (TextUtil.isEmpty(foodGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode)) {
                foodGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode = "0";
            }

            if (currentUser.getMerchantId() != null) {
                foodGoodsRequestParam.ggsProductEditVO.productVO.merchantId = Long.valueOf(currentUser.getMerchantId());
            }

            if (foodGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
            }

            // Store and merchant fields are filled from the copies inside ggsProductEditVO only
            // where the top level is still null, and type comes from productInfoVO.
            if (isEdit) {
                if (foodGoodsRequestParam.storeId == null) {
                    foodGoodsRequestParam.storeId = foodGoodsRequestParam.ggsProductEditVO.storeId;
                }

                if (foodGoodsRequestParam.storeName == null) {
                    foodGoodsRequestParam.storeName = foodGoodsRequestParam.ggsProductEditVO.storeName;
                }

                if (foodGoodsRequestParam.merchantId == null) {
                    foodGoodsRequestParam.merchantId = foodGoodsRequestParam.ggsProductEditVO.merchantId;
                }

                if (foodGoodsRequestParam.merchantName == null) {
                    foodGoodsRequestParam.merchantName = foodGoodsRequestParam.ggsProductEditVO.merchantName;
                }

                if (foodGoodsRequestParam.type == null) {
                    foodGoodsRequestParam.type = foodGoodsRequestParam.ggsProductEditVO.productInfoVO.type;
                }
            } else {
                foodGoodsRequestParam.ggsProductEditVO.productVO.storeId = currentUser.getStoreId();
            }

            if (!TextUtil.isEmpty(goodsModel.goodsName)) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName = goodsModel.goodsName;
            } else {
                mView.showMessage("请您填写商品名称");
                return false;
            }

            // Null leaves the previous remark in place. An empty string is sent as empty, clearing
            // the remark.
            if (goodsModel.goodsSimpleName != null) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.remark = goodsModel.goodsSimpleName;
            }

            if (goodsModel.isRealName != -1) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isRealName = goodsModel.isRealName;
            } else {
                mView.showMessage("请您选择是否实名");
                return false;
            }

            if (!TextUtil.isEmpty(goodsModel.latestScheduledTime)) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime = goodsModel.latestScheduledTime;
            } else {
                mView.showMessage("请您选择预定时段");
                return false;
            }

            {
                // A null periodOfValidity blocks submission. A value of 1 sets the type and leaves
                // validityValue as it was. A value of 2 needs both dates and writes the JSON that
                // foodParamChange2GoodsModel parses. Any other value sets nothing.
                if (goodsModel.periodOfValidity == null) {
                    mView.showMessage("请您选择有效期");
                    return false;
                } else {
                    if (goodsModel.periodOfValidity == 1) {
                        foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType = 1;
                    } else if (goodsModel.periodOfValidity == 2) {
                        foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType = 2;
                        if (goodsModel.periodOfValidityStart == null) {
                            mView.showMessage("请您有效期开始时间");
                            return false;
                        }
                        if (goodsModel.periodOfValidityEnd == null) {
                            mView.showMessage("请您有效期结束时间");
                            return false;
                        }
                        foodGoodsRequestParam.ggsProductEditVO.productInfoVO.validityValue = "{\"start\":\"" + DateUtil.dateToString(goodsModel.periodOfValidityStart, dateType) + "\",\"end\":\"" + DateUtil.dateToString(goodsModel.periodOfValidityEnd, dateType) + "\"}";
                    }
                }
            }

            // These two checks only test presence; their true branches are empty. Once both pass,
            // the start "09:00" and end "21:30", for example, give
            // {"start":"09:00","end":"21:30"}.
            if (!TextUtil.isEmpty(goodsModel.useDateStart)) {
            } else {
                mView.showMessage("请您选择开始时间");
                return false;
            }

            if (!TextUtil.isEmpty(goodsModel.useDateEnd)) {
            } else {
                mView.showMessage("请您选择结束时间");
                return false;
            }

            foodGoodsRequestParam.ggsProductEditVO.productInfoVO.useTime = "{\"start\":\"" + goodsModel.useDateStart + "\",\"end\":\"" + goodsModel.useDateEnd + "\"}";

            // The day count must parse as an integer; Integer.parseInt throws on other text.
            if (!TextUtil.isEmpty(goodsModel.preDataNum)) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay = Integer.parseInt(goodsModel.preDataNum);
            } else {
                mView.showMessage("请输入预定时间范围");
                return false;
            }

            if (goodsModel.notAllowedDate != null) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.disabledTime = DateUtil.dateToString(goodsModel.notAllowedDate, dateType);
            }

            // The list is cleared and rebuilt with one entry holding the reservation description,
            // so repeated submits do not pile up duplicate entries.
            if (foodGoodsRequestParam.ggsProductEditVO.describePOS == null) {
                foodGoodsRequestParam.ggsProductEditVO.describePOS = new ArrayList<>();
            } else {
                foodGoodsRequestParam.ggsProductEditVO.describePOS.clear();
            }

            AddOrEditFoodGoodsRequestParam.GGSProductEditVO.DescribePOS describePOS = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.DescribePOS();
            describePOS.content = goodsModel.reservationDescription;
            foodGoodsRequestParam.ggsProductEditVO.describePOS.add(describePOS);

            if (goodsModel.isCanPreOrder != -1) {
                foodGoodsRequestParam.ggsProductEditVO.productInfoVO.isPrearranged = goodsModel.isCanPreOrder;
            } else {
                mView.showMessage("请您选择是否需要预约");
                return false;
            }

            if (foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
                foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
            }

            // BigDecimal compareTo ignores scale, so "99999.990" equals the cap and passes, while
            // "100000" is rejected.
            if (!TextUtil.isEmpty(goodsModel.price)) {
                if ((new BigDecimal(goodsModel.price).compareTo(new BigDecimal("99999.99"))) > 0) {
                    mView.showMessage("最大价格不能大于99999.99");
                    return false;
                }
                foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice = goodsModel.price;
            } else {
                mView.showMessage("请输入标准价");
                return false;
            }

            // The line price must not be below the standard price, which has already been checked
            // as non-empty above. For example, price "50" and line price "49.9" are rejected.
            if (!TextUtil.isEmpty(goodsModel.linePrice)) {
                if ((new BigDecimal(goodsModel.linePrice).compareTo(new BigDecimal("99999.99"))) > 0) {
                    mView.showMessage("最大价格不能大于99999.99");
                    return false;
                }
                if ((new BigDecimal(goodsModel.linePrice).compareTo(new BigDecimal(goodsModel.price))) < 0) {
                    mView.showMessage("划线价不得低于标准价");
                    return false;
                }
                foodGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.salePriceWithoutTax = goodsModel.linePrice;
            } else {
                mView.showMessage("请输入划线价");
                return false;
            }

            if (foodGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
                foodGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditFoodGoodsRequestParam.GGSProductEditVO.AfterSalePO();
            }

            // Copied even when null, so clearing the use rule in the form clears it in the
            // request.
            foodGoodsRequestParam.ggsProductEditVO.productInfoVO.content1 = goodsModel.useRule;

        } else {
            mView.showMessage("请您输入可售数量");
            return false;
        }
        return true;
    }

    /**
     * Fills the room data on ggsCategoryPO first, then the product data on ggsProductEditVO,
     * stopping at the first failed check. The room name is checked twice with the same message,
     * once for each target object.
     */
    private boolean initHotelAddOrEditParam() {
        if (hotelGoodsRequestParam == null) {
            hotelGoodsRequestParam = new AddOrEditHotelGoodsRequestParam();
        }

        if (hotelGoodsRequestParam.id == null) {
            hotelGoodsRequestParam.tempAdd = true;
        } else {
            hotelGoodsRequestParam.tempAdd = false;
        }

        if (!isEdit) {
            hotelGoodsRequestParam.storeId = currentUser.getStoreId();
            hotelGoodsRequestParam.storeName = currentUser.getStoreName();
        }

        if (currentUser.getMerchantId() != null) {
            hotelGoodsRequestParam.merchantId = Long.valueOf(currentUser.getMerchantId());
        }
        hotelGoodsRequestParam.merchantName = currentUser.getMerchantName();

        if (hotelGoodsRequestParam.ggsCategoryPO == null) {
            hotelGoodsRequestParam.ggsCategoryPO = new AddOrEditHotelGoodsRequestParam.GGSCategoryPO();
        }

        if (currentUser.getMerchantId() != null) {
            hotelGoodsRequestParam.ggsCategoryPO.merchantId = Long.valueOf(currentUser.getMerchantId());
        }

        if (!TextUtil.isEmpty(goodsModel.goodsName)) {
            hotelGoodsRequestParam.ggsCategoryPO.name = goodsModel.goodsName;
        } else {
            mView.showMessage("请您填写房间名称");
            return false;
        }

        if (goodsModel.goodsSimpleName != null) {
            hotelGoodsRequestParam.ggsCategoryPO.shortName = goodsModel.goodsSimpleName;
        }

        if (!TextUtil.isEmpty(goodsModel.linePrice)) {
            if ((new BigDecimal(goodsModel.linePrice).compareTo(new BigDecimal("99999.99"))) > 0) {
                mView.showMessage("最大价格不能大于99999.99");
                return false;
            }
            hotelGoodsRequestParam.ggsCategoryPO.marketPrice = goodsModel.linePrice;
        } else {
            mView.showMessage("请输入门市价");
            return false;
        }

        // marginAmount is written only when a deposit is required. Choosing 0 leaves any earlier
        // amount in the param unchanged.
        if (goodsModel.isDeposit != -1) {
            hotelGoodsRequestParam.ggsCategoryPO.isMargin = goodsModel.isDeposit;
            if (goodsModel.isDeposit == 1) {
                if (!TextUtil.isEmpty(goodsModel.depositPrice)) {
                    hotelGoodsRequestParam.ggsCategoryPO.marginAmount = goodsModel.depositPrice;
                } else {
                    mView.showMessage("请输入押金金额");
                    return false;
                }
            }
        } else {
            mView.showMessage("请您选择是否需要押金");
            return false;
        }

        if (goodsModel.isWindow != -1) {
            hotelGoodsRequestParam.ggsCategoryPO.isWindows = goodsModel.isWindow;
        } else {
            mView.showMessage("请您选择窗户类型");
            return false;
        }

        if (goodsModel.isAddBed != -1) {
            hotelGoodsRequestParam.ggsCategoryPO.extraBed = goodsModel.isAddBed;
            if (goodsModel.isAddBed == 2) {
                if (!TextUtil.isEmpty(goodsModel.addBedPrice)) {
                    hotelGoodsRequestParam.ggsCategoryPO.extraBedAmount = goodsModel.addBedPrice;
                } else {
                    mView.showMessage("请输入加床金额");
                    return false;
                }
            }
        } else {
            mView.showMessage("请您选择加床方式");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.layoutOfRoom)) {
            hotelGoodsRequestParam.ggsCategoryPO.bedForm = goodsModel.layoutOfRoom;
        } else {
            mView.showMessage("请输入床型");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.roomArea)) {
            hotelGoodsRequestParam.ggsCategoryPO.roomSize = goodsModel.roomArea;
        } else {
            mView.showMessage("请输入房型面积");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.numOfPeople)) {
            hotelGoodsRequestParam.ggsCategoryPO.roomPersonNumber = goodsModel.numOfPeople;
        } else {
            mView.showMessage("请输入可住人数");
            return false;
        }

        // Rebuilds the picture list from scratch, skipping every placeholder entry, so removed
        // pictures drop out. A size above 1 requires at least one real picture when the
        // placeholder is present.
        if (goodsModel.picUrls.size() > 1) {
            hotelGoodsRequestParam.ggsCategoryPO.picture = new ArrayList<>();
            for (int i = 0; i < goodsModel.picUrls.size(); i++) {
                if (!goodsModel.picUrls.get(i).equals("AddPic")) {
                    hotelGoodsRequestParam.ggsCategoryPO.picture.add(goodsModel.picUrls.get(i));
                }
            }
        } else {
            mView.showMessage("请您上传房间图片");
            return false;
        }

        if (hotelGoodsRequestParam.ggsProductEditVO == null) {
            hotelGoodsRequestParam.ggsProductEditVO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO();
        }

        // Same add-flag rule as the food path: false only for the only-edit status in edit mode,
        // and true in add mode.
        if (isEdit) {
            if (goodsModel.isOnlyEditStatus()) {
                hotelGoodsRequestParam.ggsProductEditVO.add = false;
            }
        } else {
            hotelGoodsRequestParam.ggsProductEditVO.add = true;
        }

        if (!TextUtil.isEmpty(goodsModel.num)) {
            hotelGoodsRequestParam.ggsProductEditVO.stockNum = Integer.parseInt(goodsModel.num);
        } else {
            mView.showMessage("请输入房间数量");
            return false;
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.productVO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.productVO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.ProductVO();
        }

        if (TextUtil.isEmpty(hotelGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode)) {
            hotelGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode = "0";
        }

        // Unlike the food and ticket paths, productVO.storeId is set from the current user in edit
        // mode as well as add mode.
        hotelGoodsRequestParam.ggsProductEditVO.productVO.storeId = currentUser.getStoreId();

        if (currentUser.getMerchantId() != null) {
            hotelGoodsRequestParam.ggsProductEditVO.productVO.merchantId = Long.valueOf(currentUser.getMerchantId());
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
        }

        // In edit mode the top-level store and merchant fields are back-filled from
        // ggsProductEditVO where null. In add mode the category also gets the current store id.
        if (isEdit) {
            if (hotelGoodsRequestParam.storeId == null) {
                hotelGoodsRequestParam.storeId = hotelGoodsRequestParam.ggsProductEditVO.storeId;
            }

            if (hotelGoodsRequestParam.storeName == null) {
                hotelGoodsRequestParam.storeName = hotelGoodsRequestParam.ggsProductEditVO.storeName;
            }

            if (hotelGoodsRequestParam.merchantId == null) {
                hotelGoodsRequestParam.merchantId = hotelGoodsRequestParam.ggsProductEditVO.merchantId;
            }

            if (hotelGoodsRequestParam.merchantName == null) {
                hotelGoodsRequestParam.merchantName = hotelGoodsRequestParam.ggsProductEditVO.merchantName;
            }

            if (hotelGoodsRequestParam.type == null) {
                hotelGoodsRequestParam.type = hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.type;
            }

        } else {
            hotelGoodsRequestParam.ggsCategoryPO.storeId = currentUser.getStoreId();
        }

        if (!TextUtil.isEmpty(goodsModel.goodsName)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName = goodsModel.goodsName;
        } else {
            mView.showMessage("请您填写房间名称");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.numOfBreakfast)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.servings = Integer.parseInt(goodsModel.numOfBreakfast);
        } else {
            mView.showMessage("请填写早餐份数");
            return false;
        }

        // Copied without a check, so an unselected latest-day value is sent as the model holds it.
        hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.numbers = goodsModel.latestScheduledDay;

        if (!TextUtil.isEmpty(goodsModel.latestScheduledTime)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime = goodsModel.latestScheduledTime;
        } else {
            mView.showMessage("请您选择最晚可预定时间");
            return false;
        }

        // Each of these counts must be non-empty integer text. Integer.parseInt throws on anything
        // else, for example "2.5".
        if (!TextUtil.isEmpty(goodsModel.preDataNum)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay = Integer.parseInt(goodsModel.preDataNum);
        } else {
            mView.showMessage("请输入预定日期范围");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.maxDayOfPreOrder)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxDay = Integer.parseInt(goodsModel.maxDayOfPreOrder);
        } else {
            mView.showMessage("请输入最多可预订天数");
            return false;
        }

        if (!TextUtil.isEmpty(goodsModel.maxNumOfPreOrder)) {
            hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveMaxRoom = Integer.parseInt(goodsModel.maxNumOfPreOrder);
        } else {
            mView.showMessage("请输入最多可预订房间数");
            return false;
        }

        hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.content1 = goodsModel.preOrderRule;

        hotelGoodsRequestParam.ggsProductEditVO.productInfoVO.content2 = goodsModel.tips;

        if (hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
        }

        // Only the standard price is capped here. Unlike food, the shop price is not compared
        // against it.
        if (!TextUtil.isEmpty(goodsModel.price)) {
            if ((new BigDecimal(goodsModel.price).compareTo(new BigDecimal("99999.99"))) > 0) {
                mView.showMessage("最大价格不能大于99999.99");
                return false;
            }
            hotelGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice = goodsModel.price;
        } else {
            mView.showMessage("请输入标准价");
            return false;
        }

        if (hotelGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
            hotelGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditHotelGoodsRequestParam.GGSProductEditVO.AfterSalePO();
        }

        hotelGoodsRequestParam.ggsProductEditVO.afterSalePO.content = goodsModel.cancelRule;

        return true;
    }

    /**
     * Mirrors the food path with ticket fields. The differences are an optional category, the
     * same-day validity flag, a per-ID ticket limit, a lower price cap, and included items held in
     * the describe list.
     */
    private boolean initTicketAddOrEditParam() {
        if (ticketGoodsRequestParam == null) {
            ticketGoodsRequestParam = new AddOrEditTicketGoodsRequestParam();
        }

        if (ticketGoodsRequestParam.id == null) {
            ticketGoodsRequestParam.tempAdd = true;
        } else {
            ticketGoodsRequestParam.tempAdd = false;
        }

        if (!isEdit) {
            ticketGoodsRequestParam.storeId = currentUser.getStoreId();
            ticketGoodsRequestParam.storeName = currentUser.getStoreName();
        }

        if (currentUser.getMerchantId() != null) {
            ticketGoodsRequestParam.merchantId = Long.valueOf(currentUser.getMerchantId());
        }
        ticketGoodsRequestParam.merchantName = currentUser.getMerchantName();

        if (ticketGoodsRequestParam.ggsProductEditVO == null) {
            ticketGoodsRequestParam.ggsProductEditVO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO();
        }

        if (isEdit) {
            if (goodsModel.isOnlyEditStatus()) {
                ticketGoodsRequestParam.ggsProductEditVO.add = false;
            }
        } else {
            ticketGoodsRequestParam.ggsProductEditVO.add = true;
        }

        if (!TextUtil.isEmpty(goodsModel.maxCanSaleInOneDay)) {
            ticketGoodsRequestParam.ggsProductEditVO.stockNum = Integer.valueOf(goodsModel.maxCanSaleInOneDay);

            if (ticketGoodsRequestParam.ggsProductEditVO.productVO == null) {
                ticketGoodsRequestParam.ggsProductEditVO.productVO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.ProductVO();
            }

            if (TextUtil.isEmpty(ticketGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode)) {
                ticketGoodsRequestParam.ggsProductEditVO.productVO.thirdMerchantProductCode = "0";
            }

            if (currentUser.getMerchantId() != null) {
                ticketGoodsRequestParam.ggsProductEditVO.productVO.merchantId = Long.valueOf(currentUser.getMerchantId());
            }

            if (ticketGoodsRequestParam.ggsProductEditVO.productInfoVO == null) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.ProductInfoVO();
            }

            if (isEdit) {
                if (ticketGoodsRequestParam.storeId == null) {
                    ticketGoodsRequestParam.storeId = ticketGoodsRequestParam.ggsProductEditVO.storeId;
                }

                if (ticketGoodsRequestParam.storeName == null) {
                    ticketGoodsRequestParam.storeName = ticketGoodsRequestParam.ggsProductEditVO.storeName;
                }

                if (ticketGoodsRequestParam.merchantId == null) {
                    ticketGoodsRequestParam.merchantId = ticketGoodsRequestParam.ggsProductEditVO.merchantId;
                }

                if (ticketGoodsRequestParam.merchantName == null) {
                    ticketGoodsRequestParam.merchantName = ticketGoodsRequestParam.ggsProductEditVO.merchantName;
                }

                if (ticketGoodsRequestParam.type == null) {
                    ticketGoodsRequestParam.type = ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.type;
                }
            } else {
                ticketGoodsRequestParam.ggsProductEditVO.productVO.storeId = currentUser.getStoreId();
            }

            // A category is sent only if one was chosen or preloaded. No choice is not treated as
            // an error.
            if (goodsModel.categoryId != null) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.categoryId = goodsModel.categoryId;
            }

            if (!TextUtil.isEmpty(goodsModel.goodsName)) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.chineseName = goodsModel.goodsName;
            } else {
                mView.showMessage("请您填写商品名称");
                return false;
            }

            if (goodsModel.goodsSimpleName != null) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.shortChineseName = goodsModel.goodsSimpleName;
            }

            if (goodsModel.isRealName != -1) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.isRealName = goodsModel.isRealName;
            } else {
                mView.showMessage("请您选择是否实名");
                return false;
            }

            if (!TextUtil.isEmpty(goodsModel.latestScheduledTime)) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveTime = goodsModel.latestScheduledTime;
            } else {
                mView.showMessage("请您选择预定时段");
                return false;
            }

            // true becomes validityType 1 and false becomes null, matching the read side, where
            // only 1 counts as same-day.
            if (goodsModel.isValidOnTheSameDay) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType = 1;
            } else {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.validityType = null;
            }

            // The per-ID limit is required and must be integer text for Integer.valueOf.
            if (!TextUtil.isEmpty(goodsModel.tolNumOfTicketsID)) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.stockMaxPerson = Integer.valueOf(goodsModel.tolNumOfTicketsID);
            } else {
                mView.showMessage("请输入身份证最大预订张数");
                return false;
            }

            if (!TextUtil.isEmpty(goodsModel.preDataNum)) {
                ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.reserveDay = Integer.parseInt(goodsModel.preDataNum);
            } else {
                mView.showMessage("请输入预定日期范围");
                return false;
            }

            ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.content1 = goodsModel.reservationDescription;
            ticketGoodsRequestParam.ggsProductEditVO.productInfoVO.content2 = goodsModel.otherInstructions;

            if (ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO == null) {
                ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.MerchantProductPricePO();
            }

            if (!TextUtil.isEmpty(goodsModel.price)) {
                // The ticket cap is 9999.99, ten times lower than the food and hotel cap, so
                // "10000" fails here but would pass on those pages.
                if ((new BigDecimal(goodsModel.price).compareTo(new BigDecimal("9999.99"))) > 0) {
                    mView.showMessage("最大价格不能大于9999.99");
                    return false;
                }
                ticketGoodsRequestParam.ggsProductEditVO.merchantProductPricePO.marketPrice = goodsModel.price;
            } else {
                mView.showMessage("请输入标准价");
                return false;
            }

            // Rebuilt with a single entry holding the included items, mirroring how
            // ticketParamChange2GoodsModel reads index 0.
            if (ticketGoodsRequestParam.ggsProductEditVO.describePOS == null) {
                ticketGoodsRequestParam.ggsProductEditVO.describePOS = new ArrayList<>();
            } else {
                ticketGoodsRequestParam.ggsProductEditVO.describePOS.clear();
            }

            AddOrEditTicketGoodsRequestParam.GGSProductEditVO.DescribePOS describePOS = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.DescribePOS();
            describePOS.content = goodsModel.includeItems;
            ticketGoodsRequestParam.ggsProductEditVO.describePOS.add(describePOS);

            if (ticketGoodsRequestParam.ggsProductEditVO.afterSalePO == null) {
                ticketGoodsRequestParam.ggsProductEditVO.afterSalePO = new AddOrEditTicketGoodsRequestParam.GGSProductEditVO.AfterSalePO();
            }

            ticketGoodsRequestParam.ggsProductEditVO.afterSalePO.content = goodsModel.instructions;

            return true;
        } else {
            mView.showMessage("请您输入可售数量");
            return false;
        }
    }

    /**
     * Picks the init method for the current page and sends its request param only if every check
     * passed. On success the returned string is stored as the goods id, a message is shown and the
     * page closes. On error the loading dialog is hidden and the error message is shown.
     */
    private void addOrEditGoods() {
        if (mView.isFoodPage()) {
            if (initFoodAddOrEditParam()) {
                mGoodsRepository.addOrEditGoods(foodGoodsRequestParam)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<String>(mView) {
                            @Override
                            protected void onResponse(String response) {
                                goodsModel.goodsId = response;

                                mView.showMessage("提交审核成功");

                                mView.closeCurrentPage();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.hideLoadingDialog();

                                mView.showMessage(e.getMessage());
                            }
                        });
            }
        } else if (mView.isHotelPage()) {
            if (initHotelAddOrEditParam()) {
                mGoodsRepository.addOrEditGoods(hotelGoodsRequestParam)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<String>(mView) {
                            @Override
                            protected void onResponse(String response) {
                                goodsModel.goodsId = response;

                                mView.showMessage("提交审核成功");

                                mView.closeCurrentPage();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.hideLoadingDialog();

                                mView.showMessage(e.getMessage());
                            }
                        });
            }
        } else if (mView.isTicketPage()) {
            if (initTicketAddOrEditParam()) {
                mGoodsRepository.addOrEditGoods(ticketGoodsRequestParam)
                        .subscribeOn(mSchedulerProvider.io())
                        .observeOn(mSchedulerProvider.ui())
                        .subscribe(new OnceLoadingObserver<String>(mView) {
                            @Override
                            protected void onResponse(String response) {
                                goodsModel.goodsId = response;

                                mView.showMessage("提交审核成功");

                                mView.closeCurrentPage();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.hideLoadingDialog();

                                mView.showMessage(e.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * A review id of 0 returns without any request or message. The form is checked only inside
     * addOrEditGoods, which runs after the delete response arrives. Unlike the other observers,
     * onError here does not call super.onError.
     */
    private void delReviewAndEditGoods(Long reveiwId) {
        if (reveiwId == 0l) return;

        GoodsReviewDeleteRequestParam param = new GoodsReviewDeleteRequestParam();
        param.setId(reveiwId);

        mGoodsRepository.deleteReviewGoods(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        addOrEditGoods();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();

                        mView.showMessage(e.getMessage());
                    }
                });
    }
}
