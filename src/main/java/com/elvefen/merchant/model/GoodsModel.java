/*
 * Serializable goods record whose public fields are read and written directly, covering shared
 * sale data plus separate groups of fields for ticket, house and custom homestay goods. Review
 * state lives in status; the paired set*Status methods change it and the is*Status methods each
 * compare it against one constant. The constructor starts every instance at status -1, sets
 * several 0/1 flags to -1, creates an empty picUrls list and sets latestScheduledDay to 1.
 */
package com.elvefen.merchant.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsModel implements Serializable {
   /* 备注：
    * 0、待审核
    * 1、审核成功
    * 2、审核失败
    * -1、状态只能展示
    */

    public static final int STATUS_TOBE_REVIEWED = 0;//待审核
    public static final int STATUS_REVIEW_SUCCESS=1;//审核成功
    public static final int STATUS_REVIEW_FAIL=2;//审核失败

    public String goodsId;//商品ID
    public String goodsName;//商品名
    public String goodsSimpleName;
    public Long categoryId;//二级分类ID
    public String categoryName;//二级分类名称
    public String numOfPeople;//入住人数
    public int isRealName;//入住是否需要实名
    public String num;//房间数
    public String preOrderRule;
    public String useRule;
    public String cancelRule;
    public String price;
    public String linePrice;
    public String costPrice;
    public List<String> picUrls;
    public String tips;
    public String title;
    public String sort;
    /**
     * An instance-level private constant, unlike the three public static ones, so outside code
     * reaches the -1 status only through isOnlyEditStatus and setOnlyEditStatus.
     */
    private final int STATUS_ONLY_EDIT=-1;//只能查看
    public int status;
    public int canSale;//是否能出售
    public boolean isValidOnTheSameDay;//是否当天有效
    public Integer periodOfValidity;//有效期
    public Date periodOfValidityStart;
    public Date periodOfValidityEnd;
    public String maxCanSaleInOneDay; //限购
    public Date notAllowedDate;//不允许使用日期
    //以下是携程商品部分的字段
    public String tolNumOfTicketsID; //库存总数
    public String preDataNum; //预创建数
    //以下为house商品设置的
    public String useDateStart;
    public String useDateEnd;

    //以下为自定义的民宿的字段
    public String latestScheduledTime;
    public int latestScheduledDay;
    public String numOfBreakfast;
    public String reservationDescription;
    public String reviewTime;
    public String reviewTitle;
    public int isCanPreOrder;//是否可预约，0是不可，1是可以
    public String maxNumOfPreOrder;
    public String maxDayOfPreOrder;
    public String productVerifyContent;
    public int isDeposit;//是否有押金，0=>不，1=>有
    public String depositPrice;//押金价格
    //以下为用户添加可看的内容
    public String instructions;
    public int isWindow;//是否有窗，0是没有，1是有
    public String roomArea;
    public String layoutOfRoom;//房间布局
    public int isAddBed;//是否能加床 0是否，1是
    public String addBedPrice;
    public String otherInstructions;
    public String includeItems;//其它包含项目
    public String attributeEditStr;


    /**
     * True for a freshly constructed object until one of the other set*Status methods changes
     * status.
     */
    public boolean isOnlyEditStatus(){
        return status==STATUS_ONLY_EDIT;
    }

    public void setOnlyEditStatus(){
        status=STATUS_ONLY_EDIT;
    }

    public boolean isTobeReviewedStatus(){
        return status==STATUS_TOBE_REVIEWED;
    }
    public void setTobeReviewedStatus(){
        status=STATUS_TOBE_REVIEWED;
    }

    public boolean isReviewSuccessStatus(){
        return status==STATUS_REVIEW_SUCCESS;
    }

    public void setReviewSuccessStatus(){
        status=STATUS_REVIEW_SUCCESS;
    }

    public boolean isReviewFailStatus(){
        return status==STATUS_REVIEW_FAIL;
    }
    public void setReviewFailStatus(){
        status=STATUS_REVIEW_FAIL;
    }
    /**
     * For example isCanPreOrder starts at -1, which matches neither of its documented values 0 and
     * 1, so a check for == 0 or == 1 treats a new object as neither; picUrls starts non-null, so
     * pictures can be added without a null check.
     */
    public GoodsModel() {
        status = STATUS_ONLY_EDIT;
        isRealName = -1;
        picUrls=new ArrayList<>();
        isCanPreOrder = -1;
        isDeposit = -1;
        isWindow = -1;
        isAddBed = -1;
        latestScheduledDay =1;
    }

}
