package com.zalnorel.eleass.dianqi;

import com.zalnorel.eleass.bianpeidian.BianPeiDian_Main;

/**
 * The menu of 电器, written as BianPeiDian_Main is: entry n opens screens[n], each entry being that
 * screen's own title.
 */
public class DianQi_Main extends BianPeiDian_Main {
    public DianQi_Main() {
        menuTitle = "电器";
        titles = new String[] {"高压电器", "低压电器", "继电器"};
        screens = new Class[] {GaoYaDianQi.class, DiYaDianQi.class, JiDianQi.class};
    }
}
