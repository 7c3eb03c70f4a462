/*
 * Holds a Gson-decoded server reply for a paged list of tender entries: an envelope with status
 * code, message, success flag and timestamp wraps a result page, whose records list carries one
 * RecordsBean per entry. Gson fills the public fields by the keys in each SerializedName, so
 * renaming a Java field keeps the mapping but changing a key breaks it.
 */
package com.qualetra.driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenderLineBean {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {

        /**
         * Elements are decoded without a declared type, so Gson produces generic maps, lists,
         * strings, numbers or booleans for them.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("size")
        public int size;
        @SerializedName("total")
        public int total;
        @SerializedName("pages")
        public int pages;
        @SerializedName("current")
        public int current;
        /**
         * Null when the reply has no records key; an empty JSON array gives an empty list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * Read from its own key, separate from the bidingLine key below; each field only sees
             * its own spelling.
             */
            @SerializedName("biddingLine")
            public int biddingLine;
            @SerializedName("contractLogistics")
            public int contractLogistics; //合同物流商
            @SerializedName("createByName")
            public String createByName; //合同创建人
            @SerializedName("createBy")
            public String createBy; //合同创建人id
            @SerializedName("bidingLine")
            public int bidingLine; //投标人id
            @SerializedName("biddingStatus")
            public int biddingStatus;  //招标状态
            /**
             * Typed as Object, so whatever JSON shape arrives is kept as Gson's generic value, and
             * a JSON null stays null.
             */
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("updateBy")
            public Object updateBy;  //更新人
            @SerializedName("contractDeadline")
            public String contractDeadline; //合同截止时间
            @SerializedName("createTime")
            public String createTime;  //合同创建时间
            @SerializedName("id")
            public String id; //合同id
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("numberOfLines")
            public int numberOfLines; //投标行数
            @SerializedName("remainingTime")
            public String remainingTime;  //剩余时间
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("invalidMsg")
            public Object invalidMsg;
            @SerializedName("bidingDocumentName")   //招标单名称
            public String bidingDocumentName;
            @SerializedName("closeTime")
            public Object closeTime;
            @SerializedName("bidingDriver")
            public int bidingDriver; //投标人id
            @SerializedName("isDriverBidding")
            public int isDriverBidding;
            @SerializedName("deadlineForBidding")
            public String deadlineForBidding;
            @SerializedName("appointDriver")
            public int appointDriver; //指定司机


        }
    }
}
