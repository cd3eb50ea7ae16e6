/*
 * Moves NHBanner one page forward and reposts itself through the banner's scheduler, and stops
 * rescheduling once there are fewer than two items or auto play is off.
 */
package com.dalroren.xl.ui.widget.banner;

class NHBannerAutoPlayTask implements Runnable {

    final NHBanner banner;

    NHBannerAutoPlayTask(NHBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.itemCount > 1 && banner.autoPlay) {
            banner.currentIndex = (banner.currentIndex + 1) % banner.itemCount;
            //真正滚到最后时为true
            if (banner.currentIndex == 0) {
                banner.pager.setCurrentItem(banner.currentIndex, false);
            } else {
                banner.pager.setCurrentItem(banner.currentIndex);
            }

            banner.scheduler.postDelayed(banner.autoPlayTask, banner.delayTime);
        }
    }
}
