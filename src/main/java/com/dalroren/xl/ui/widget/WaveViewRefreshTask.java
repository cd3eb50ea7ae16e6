/*
 * Self-repeating wave step: while waveView.running is true, it updates the wave and reposts the
 * view's refreshTask after refreshDelay; once running is false, the chain stops.
 */
package com.dalroren.xl.ui.widget;

class WaveViewRefreshTask implements Runnable {

    final WaveView waveView;

    WaveViewRefreshTask(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        if (waveView.running) {
            waveView.updateWave();
            waveView.postDelayed(waveView.refreshTask, waveView.refreshDelay);
        }
    }
}
