/*
 * Advances an AutoFitBanner one page per run and reposts itself with the banner's delay until
 * there is at most one page or auto play is off.
 */
package com.dalroren.xl.ui.widget.banner;

class AutoFitBannerAutoPlayTask implements Runnable {

    final AutoFitBanner banner;

    AutoFitBannerAutoPlayTask(AutoFitBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.pageCount > 1 && banner.autoPlay) {
            // With 3 pages, index 2 becomes 0, and that wrap back to the first page jumps without
            // animation.
            banner.currentIndex = (banner.currentIndex + 1) % banner.pageCount;
            //真正滚到最后时为true
            if (banner.currentIndex == 0) {
                banner.viewPager.setCurrentItem(banner.currentIndex, false);
            } else {
                banner.viewPager.setCurrentItem(banner.currentIndex);
            }

            banner.handler.postDelayed(banner.autoPlayTask, banner.delayTime);
        }
    }
}
