/*
 * Gson-mapped shape of a today-on-history reply: a reason string plus a list of events, each with
 * an id, date, title, content and pictures. Gson matches JSON keys to field names, since no
 * annotations are used, so renaming a field stops it from being filled. Keys absent from a reply
 * leave their fields null. TodayFragment trusts result only when reason is "success".
 */
package com.cylelin.history.bean;

import java.util.List;

public class DetailInfo {

    private String reason;
    private List<ResultBean> result;

    public String getReason() {
        return reason;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String e_id;
        private String date;
        private String title;
        private String content;
        private List<PicUrlBean> picUrl;

        public String getE_id() {
            return e_id;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<PicUrlBean> getPicUrl() {
            return picUrl;
        }

        public static class PicUrlBean {
            private String pic_title;
            private String url;

            public String getPic_title() {
                return pic_title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
