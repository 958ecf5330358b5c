// Stand-in for Umeng share (com.umeng.socialize.Config): holds only the members the app calls. No-ops: the stand-in
// share opens no mini program.
package com.umeng.socialize;

public class Config {
    public static void setMiniPreView() {
    }

    public static void setMiniTest() {
    }
}
