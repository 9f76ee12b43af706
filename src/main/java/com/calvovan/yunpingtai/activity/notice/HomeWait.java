/*
 * Declares the contract for the notice lists: column filters, pending and finished lists, and the
 * notices the user published. Each list page is delivered as the full reply.
 */
package com.calvovan.yunpingtai.activity.notice;

import com.calvovan.lib_common.base.BaseView;
import com.calvovan.lib_common.helper.LzyResponse;
import com.calvovan.yunpingtai.bean.home_column_fun.ColumnBean;
import com.calvovan.yunpingtai.bean.notice.HomeWaitBean;

import java.util.List;

/**
 * 待办、已办与我发布的
 */
public interface HomeWait {
    interface view extends BaseView {
        /**
         * The suffix matches the type value "0" that the presenter sends; setHomeWait1 receives
         * the replies for type "1".
         */
        void setHomeWait0(LzyResponse<HomeWaitBean> data);

        void setHomeWait1(LzyResponse<HomeWaitBean> data);

        void setMineData(LzyResponse<HomeWaitBean> data);

        void setHomeColumnFunction(List<ColumnBean> list);
    }

    interface presenter {
        void getHomeColumnFunction(String type);

        void getHomeWait0(String columnId, String page);

        void getHomeWait1(String columnId, String page);

        void getMineData(String columnId, String page);
    }
}
