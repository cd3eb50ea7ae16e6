/*
 * Shared counters and settings returned alongside responses, such as unread counts, balances, an
 * invite code and an upgrade prompt.
 */
package com.dalroren.xl.net.model;

public class CommonObject implements BaseObject{

    public int unread_inbox;
    public int unread_reply;
    public int bean;
    public int coin;
    public String timestamp;

    public int invite_mark;
    // 邀请码
    public int invite_id;

    //强制更新   0 不强制 ,1 强制
    public int force_upgrade;
    //更新的时候提示语
    public String upgrade_content;


    /**
     * Only the value 1 forces an upgrade; any other value does not.
     */
    public boolean forceUpdate(){
        return force_upgrade == 1;
    }

}
