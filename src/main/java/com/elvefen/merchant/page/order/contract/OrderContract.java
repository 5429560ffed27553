/*
 * Defines the view and presenter pair for a paged order list. The presenter loads, refreshes and
 * pages orders, then pushes the results, the refresh state or an empty view to the view, and opens
 * an order's detail.
 */
package com.elvefen.merchant.page.order.contract;

import com.elvefen.merchant.base.BasePresenter;
import com.elvefen.merchant.base.BaseView;
import com.elvefen.merchant.data.order.response.OrderListResult;

import java.util.List;

public class OrderContract {
    public interface View extends BaseView{
        void updateUi(List<OrderListResult> result);
        /**
         * 更新刷新状态
         * @param hasMore true：有数据 false：暂无数据
         * @param isEnoughPageSize
         */
        void updateRefreshState(boolean hasMore, boolean isEnoughPageSize);

        void showNotDataView();

        void startOrderDetailActivity(OrderListResult orderListResult);

        void initTitle();

        void loadMoreText(String text);
    }

    public interface Presenter extends BasePresenter<View>{
        void startOrderDetailActivity(OrderListResult orderListResult);

        void getOrderList();

        void refresh();

        void loadMore();
    }
}
