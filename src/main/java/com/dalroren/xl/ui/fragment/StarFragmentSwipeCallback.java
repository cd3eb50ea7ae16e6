/*
 * Card swipe callback for StarFragment. After CardCallback's own onSwiped handling runs for the
 * swiped card, it calls the fragment's refreshFavIcon, so this happens after every swipe.
 */
package com.dalroren.xl.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dalroren.xl.base.ui.widget.recyclerview.SimpleRecyclerAdapter;
import com.dalroren.xl.ui.widget.recycleview.swipecard.CardCallback;

class StarFragmentSwipeCallback extends CardCallback {
  final StarFragment fragment;

  StarFragmentSwipeCallback(StarFragment fragment, RecyclerView recyclerView,
      SimpleRecyclerAdapter adapter) {
    super(recyclerView, adapter);
    this.fragment = fragment;
  }

  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // super runs first, so refreshFavIcon sees whatever state the base swipe handling leaves.
    super.onSwiped(viewHolder, direction);
    this.fragment.refreshFavIcon();
  }
}
