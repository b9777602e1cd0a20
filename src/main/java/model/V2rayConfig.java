/*
 * A plain mutable holder that is filled before a start. CoreController reads remark, jsonConfig
 * and iconRes from it.
 */
package model;

/**
 * What the services need to run the core: the JSON config and what the notification shows.
 */
public final class V2rayConfig {
    public String remark = "";
    public int localSocksPort = 10808;
    public String serverAddress = "";
    public int serverPort;
    public boolean enableTrafficStats;
    public String jsonConfig = "";
    public int iconRes;
}
