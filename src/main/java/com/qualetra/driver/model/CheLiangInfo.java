/*
 * Gson fills this from the server's vehicle-form options, inside the usual envelope of success,
 * code, message and timestamp, with one list per spinner of the form. Every list element extends
 * ItemBean, so all options share the same id and itemText. The empty subclasses only give each
 * list its own element type. Because toString returns itemText, a spinner that renders its items
 * by toString shows the text, while the selected item is still the whole option with its id.
 */
package com.qualetra.driver.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped option lists of the vehicle form, one list a spinner.
 */
public class CheLiangInfo {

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

    /**
     * A list stays null when the server leaves its key out, since Gson only sets fields that
     * appear in the JSON.
     */
    public static class ResultBean {

        @SerializedName("carTypes")
        public List<CarTypesBean> carTypes;//车辆类型
        @SerializedName("volume")
        public List<VolumeBean> volume;//体积
        @SerializedName("carLength")
        public List<CarLengthBean> carLength;//车长
        @SerializedName("axlenum")
        public List<AxlenumBean> axlenum;//轴数
        @SerializedName("trailerCarTypes")
        public List<TrailerCarTypesBean> trailerCarTypes;//挂车类型
        @SerializedName("vehicleColor")
        public List<VehicleColorBean> vehicleColor;//车牌颜色

        /**
         * One option: the id is stored and sent, the text is what a spinner shows.
         */
        public static class ItemBean {
            @SerializedName("id")
            public String id;
            @SerializedName("itemText")
            public String itemText;

            @Override
            public String toString() {
                return itemText;
            }
        }

        public static class CarTypesBean extends ItemBean {
        }

        public static class VolumeBean extends ItemBean {
        }

        public static class CarLengthBean extends ItemBean {
        }

        public static class AxlenumBean extends ItemBean {
        }

        public static class TrailerCarTypesBean extends ItemBean {
        }

        public static class VehicleColorBean extends ItemBean {
        }
    }
}
