/*
 * Gson-mapped shape of a headline reply, read as result.data, a list of title and URL pairs.
 * DataBean is nested beside ResultBean, not inside it; Gson needs only the field types to line up.
 */
package com.cylelin.history.bean;

import java.util.List;

public class NewsInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
