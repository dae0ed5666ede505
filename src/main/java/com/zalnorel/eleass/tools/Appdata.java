/*
 * Holds the server base address as one shared constant.
 */
package com.zalnorel.eleass.tools;

public class Appdata {
    /*服务器连接地址*/
    public static final String URL = "https://server.example/eleass/";

}
