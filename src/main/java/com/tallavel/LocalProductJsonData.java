/*
 * Holds fixed filter data for the trade-in shop's product search as constants.
 */
package com.tallavel;

import java.util.Arrays;
import java.util.List;

/**
 * 换购店铺商品json信息
 */

public class LocalProductJsonData {

    public static final String productJson = "{}";

    /**
     * Index-aligned with phoneDesList: the keyword at index i is shown under the label at index i,
     * so both lists must change together.
     */
    public static final List<String> phoneList = Arrays.asList("", "mate", "nova", "p", "imagination", "honour");//筛选手机类型搜索关键词
    public static final List<String> phoneDesList = Arrays.asList("全部", "Mate系列", "nova系列", "P系列", "畅享系列", "荣耀系列");//筛选手机类型文字描述

    /**
     * Paired with ipadDesList by index in the same way.
     */
    public static final List<String> ipadList = Arrays.asList("", "hw_flat", "ad_flat", "ad_mini", "ad_pro");//筛选平板类型搜索关键词
    public static final List<String> ipadDesList = Arrays.asList("全部", "华为平板", "Apple iPad", "Apple mini", "Apple pro");//筛选平板类型文字描述

}
