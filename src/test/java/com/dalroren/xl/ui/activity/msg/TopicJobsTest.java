/*
 * Drives the topic screen for topic 91 from its intent. It waits until the list holds two notices,
 * checks the header title and each row's text, then taps the second row's content and checks that
 * the notice detail screen starts with msg_id 32.
 */
package com.dalroren.xl.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.R;
import com.dalroren.xl.ui.FeedScreensBase;

import org.junit.Test;

public class TopicJobsTest extends FeedScreensBase {

    // H3: a topic (opened from the home feed, see HomeJobsTest) lists its notices; a notice opens its detail
    @Test
    public void topicListsItsNoticesAndOpensOne() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TopicActivity.class).putExtra("id", "91");
        TopicActivity topic = start(TopicActivity.class, intent);
        RecyclerView list = topic.findViewById(R.id.recyclerView);
        // The count is polled through waitFor, so the rows need not exist yet when start returns.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("暑期大戏招募", ((android.widget.TextView) topic.findViewById(R.id.title)).getText().toString());
        assertTrue(texts(row(list, 0)).contains("《长安少年》"));
        assertTrue(texts(row(list, 1)).contains("《都市之光》"));
        click(row(list, 1).findViewById(R.id.content));
        assertStarted(MsgDetailActivity.class, "msg_id", "32");
    }
}
