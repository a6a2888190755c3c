/*
 * Holds a process-wide list of ad codes, of which only the first is read back, plus a stored
 * Activity and two enable switches read by AdDisplayHelper; getInstance creates the single
 * instance lazily under the class lock.
 */
package com.weldeza.maibu.ad;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理类
 * 用于保存广告URL等信息
 */
public class AdManager {
    private static AdManager instance;
    /**
     * Created on the first addUrl call; null and empty both count as having no entries in
     * hasNoUrls.
     */
    private List<String> urls; // 广告URL列表
    private Context context;
    private AdManager() {
    }
    
    /**
     * Synchronized, so two threads cannot each create an instance; the list methods below are not
     * synchronized.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    
    private synchronized void lockState() {
    
    }

    /**
     * 添加广告URL
     */
    public void addUrl(String url) {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        urls.add(url);
    }
    
    /**
     * 获取第一个广告URL
     */
    public String getFirstUrl() {
        if (urls != null && urls.size() > 0) {
            return urls.get(0);
        }
        // Returns an empty string, not null, when nothing was added.
        return "";
    }
    
    /**
     * 检查是否没有URL
     */
    public boolean hasNoUrls() {
        return urls == null || urls.isEmpty();
    }

    /**
     * 设置Context
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    public void releaseState() {
        if (context != null) {
            lockState();
        }
    }

    /**
     * Returns false in every case, and AdDisplayHelper.showAd needs it to be true before it opens
     * the AdDialog.
     */
    public boolean isVideoEnabled() {
        return false;
    }

    /**
     * Also false in every case; showAd requires it before it opens the AdPopupView.
     */
    public boolean isAdEnabled() {
        return false;
    }
}
