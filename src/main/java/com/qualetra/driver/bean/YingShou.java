/*
 * Plain holder: price text, two string lists and an isAdd flag.
 */
package com.qualetra.driver.bean;

import java.util.List;

public class YingShou {
    public String price;
    public List<String> shouzhi;
    public List<String> type;
    public boolean isAdd;
}
