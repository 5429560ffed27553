/*
 * Runs the advert list presenter and the write-off history presenter through one shared paging
 * script, with every collaborator built as a dynamic proxy. The fake remote APIs go through
 * answer, which records the requested page and either fails or returns as many rows as the answer
 * field holds. The fake view keeps the row list passed to its init method and logs refresh-state
 * and empty-view calls into shown. pageThrough sets answer before each presenter call and then
 * checks the row count, the shown log and the order of requested pages. Schedulers are trampoline,
 * so each request finishes inside the presenter call that started it.
 */
package com.elvefen.merchant.page;

import static org.junit.Assert.assertEquals;

import com.base.library.util.schedulers.ISchedulerProvider;
import com.elvefen.merchant.data.advert.AdvertRepository;
import com.elvefen.merchant.data.advert.remote.IAdvertRemoteApi;
import com.elvefen.merchant.data.advert.request.AdvertListRequestParam;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.scan.ScanRepository;
import com.elvefen.merchant.data.scan.remote.IScanRemoteApi;
import com.elvefen.merchant.data.scan.request.ScanHistoryRequestParam;
import com.elvefen.merchant.data.user.UserRepository;
import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.remote.IUserRemoteApi;
import com.elvefen.merchant.model.AdvertListModel;
import com.elvefen.merchant.model.AdvertModel;
import com.elvefen.merchant.model.ScanHistoryModel;
import com.elvefen.merchant.model.User;
import com.elvefen.merchant.page.advert.fragment.ListAdvertContract;
import com.elvefen.merchant.page.advert.fragment.ListAdvertPresenter;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanContract;
import com.elvefen.merchant.page.scan.fragment.ListHistoryScanPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.IntFunction;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The failing and empty pages of the advert list and the write-off history: a failed first page or an empty
 * pull shows the empty view and ends the refresh; a failed later page keeps the rows already shown and is asked
 * for again on the next load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertScanPagingTest {

    /**
     * Pages requested, in order, appended by answer on every remote call; the script's last
     * assertion reads it.
     */
    private final List<Integer> asked = new ArrayList<>();
    /**
     * Log of view calls: each setRefreshLayoutState call adds its arguments as a string, and each
     * showNoDataView call adds the method name.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The list last passed to a view method whose name starts with init; row counts after each
     * step are read from it.
     */
    private List<?> rows;
    /**
     * Row count for the next remote answer; any negative value makes the request fail instead.
     */
    private int answer;

    @Test
    public void advertListPages() {
        // Every method of the API proxy reads the page from its first argument and builds a model
        // with n copies of one AdvertModel; the total of 12 equals the first page of 10 plus the
        // second page of 2 in the script.
        IAdvertRemoteApi api = fake(IAdvertRemoteApi.class, (p, m, a) -> answer(((AdvertListRequestParam) a[0]).getPage(), n -> {
            AdvertListModel model = new AdvertListModel();
            model.setTolNum(12);
            model.setList(new ArrayList<>(Collections.nCopies(n, new AdvertModel())));
            return model;
        }));
        // The application repository proxy returns null from every method.
        ListAdvertPresenter presenter = new ListAdvertPresenter(fake(IApplicationRepository.class, null), schedulers(), new AdvertRepository(api));
        presenter.attachView(view(ListAdvertContract.View.class));
        // The advert list reports true as the second refresh flag after a failure.
        pageThrough(presenter::onStart, presenter::loadMore, presenter::refresh, "true");
    }

    @Test
    public void writeOffHistoryPages() {
        // Same shape as the advert API: the page comes from the request parameter, and maxNum 12
        // matches the 10 plus 2 rows the script loads.
        IScanRemoteApi api = fake(IScanRemoteApi.class, (p, m, a) -> answer(((ScanHistoryRequestParam) a[0]).getPage(), n -> {
            ScanHistoryModel model = new ScanHistoryModel();
            model.setMaxNum(12);
            model.setDatas(new ArrayList<>(Collections.nCopies(n, new ScanHistoryModel.DateModel())));
            return model;
        }));
        // Every call on the local user API returns this one user, so UserRepository can give the
        // presenter a merchant and store id.
        User user = new User();
        user.setMerchantId("2001");
        user.setStoreId(3002);
        IUserLocalApi local = fake(IUserLocalApi.class, (p, m, a) -> user);
        ListHistoryScanPresenter presenter = new ListHistoryScanPresenter(fake(IApplicationRepository.class, null), schedulers(),
                new ScanRepository(api), new UserRepository(local, fake(IUserRemoteApi.class, null)));
        presenter.attachView(view(ListHistoryScanContract.View.class));
        // The history list reports false as the second refresh flag after a failure, where the
        // advert list reports true.
        pageThrough(presenter::onStart, presenter::loadMore, presenter::refresh, "false");
    }

    /** {@code failed} is the second flag the view is given after a failed request. */
    private void pageThrough(Runnable start, Runnable loadMore, Runnable refresh, String failed) {
        // The first page fails: rows stays empty, and shown gets the empty view followed by [true,
        // failed].
        answer = -1;
        start.run();
        assertEquals(0, rows.size());
        assertEquals("[showNoDataView, [true, " + failed + "]]", shown.toString());
        // A refresh that returns 10 rows fills page 1. The load-more that follows fails on page 2
        // and must keep those 10 rows.
        answer = 10;
        refresh.run();
        answer = -1;
        loadMore.run();
        assertEquals(10, rows.size());
        assertEquals("[false, " + failed + "]", last());
        // Page 2 is asked for again, and its 2 rows bring the list to 12, the total the fakes
        // report.
        answer = 2;
        loadMore.run();
        assertEquals(12, rows.size());
        // A refresh with 0 rows empties the list, shows the empty view and ends the refresh with
        // [true, true] on both pages.
        answer = 0;
        refresh.run();
        assertEquals(0, rows.size());
        assertEquals("[showNoDataView, [true, true]]", shown.subList(shown.size() - 2, shown.size()).toString());
        // The pages are traced as start 1, refresh 1, failed load-more 2, retried load-more 2 and
        // the final refresh 1, so a failed page is not skipped.
        assertEquals("[1, 1, 2, 2, 1]", asked.toString());
    }

    /** Answers the page with {@code answer} rows, or fails while it is negative. */
    private Observable<?> answer(int page, IntFunction<Object> model) {
        // Each call is recorded before the failure check, so failed pages also appear in asked.
        asked.add(page);
        return answer < 0 ? Observable.error(new RuntimeException("网络异常")) : Observable.just(model.apply(answer));
    }

    /** The page's view: keeps the list it is given and notes what it is told to show. */
    private <V> V view(Class<V> type) {
        // Only the method name is inspected, so the same handler serves both view contracts.
        return fake(type, (p, m, a) -> {
            if (m.getName().startsWith("init")) {
                rows = (List<?>) a[0];
            } else if (m.getName().equals("setRefreshLayoutState")) {
                shown.add(Arrays.toString(a));
            } else if (m.getName().equals("showNoDataView")) {
                shown.add(m.getName());
            }
            // Boolean methods return true only for isMyWriteHistoryType, so the history presenter
            // sees the "my write-offs" list. Other boolean methods return false, and every
            // non-boolean method returns null.
            return m.getReturnType() == boolean.class ? m.getName().equals("isMyWriteHistoryType") : null;
        });
    }

    private String last() {
        return shown.get(shown.size() - 1);
    }

    private static ISchedulerProvider schedulers() {
        // Every scheduler the provider hands out is trampoline, which runs work on the calling
        // thread in order.
        return fake(ISchedulerProvider.class, (p, m, a) -> Schedulers.trampoline());
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler handler) {
        // A null handler becomes one that returns null from every method, so repositories the
        // presenter never uses can be passed without behaviour.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                handler != null ? handler : (p, m, a) -> null);
    }
}
