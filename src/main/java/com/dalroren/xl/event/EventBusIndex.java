/*
 * Tells EventBus in advance which methods of which classes receive which event types. The static
 * block fills one map keyed by subscriber class, once, when the class loads. getSubscriberInfo
 * looks a class up in that map and returns null for any class not listed. Each entry names a
 * method and its single event parameter type, and every entry here delivers on the main thread.
 * EventBusHelper installs an instance of this index when it builds its bus.
 */
package com.dalroren.xl.event;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * describe: EventBus 订阅者索引
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Written only by the static block, then only read; a second entry for the same class would
     * overwrite the first.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {
        // LoginActivity takes LoginEvent in onLoginEvent. EventBus resolves each method by its
        // name string and event type, so renaming or retyping a subscriber method without updating
        // its string here makes registration of that class throw.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.login.LoginActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onLoginEvent", com.dalroren.xl.event.LoginEvent.class, ThreadMode.MAIN),
        }));

        // HomeActivity handles three login-related events, each in its own method. ThreadMode.MAIN
        // runs them on the main thread, so they can touch views directly.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.HomeActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("loginSuccess", com.dalroren.xl.event.LoginSuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("loginOut", com.dalroren.xl.event.LogoutEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("needLogin", com.dalroren.xl.event.NeedLoginEvent.class, ThreadMode.MAIN),
        }));

        // Like most upload screens here, this lists only the end and failure handlers, so an
        // UploadProgressEvent posted while it is registered is not delivered to it.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.EditUserInfoActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        // A posted upload event goes to every registered class in this list at the same time; the
        // UploadType carried in the event is the only field that can tell the receivers which
        // upload it concerns.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.EditWorkActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.agent.AgentAuthTwoActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.StarAuthActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.StarAuthActivityNew3.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.StarVideoActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        // StarFragment's handler is named favSuccess but takes LoginStateEvent; the string must
        // match the method exactly as declared in that class.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.fragment.StarFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("favSuccess", com.dalroren.xl.event.LoginStateEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.action.PublishActionActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        // One of three classes here that also take progress updates, with UploadMsgVideoActivity
        // and StarAuthActivityNew2, each through a method named onUploadProcess.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.agent.AddStarMediaActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadProcess", com.dalroren.xl.event.UploadProgressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.StarImageActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        // The order of methods inside the array does not decide delivery; each event type reaches
        // only its own handler.
        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.msg.UploadMsgVideoActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadProcess", com.dalroren.xl.event.UploadProgressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.EditStarInfoActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new SimpleSubscriberInfo(com.dalroren.xl.ui.activity.info.StarAuthActivityNew2.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onUploadEnd", com.dalroren.xl.event.UploadEndEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadProcess", com.dalroren.xl.event.UploadProgressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUploadFail", com.dalroren.xl.event.UploadFailEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by the exact class object, so a subclass of a listed class finds no entry of its own.
     */
    private static void addSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // For a class with no entry this gives null, and EventBus then finds that class's
        // subscriber methods by reflection.
        SubscriberInfo subscriberInfo = subscriberInfoMap.get(subscriberClass);
        if (subscriberInfo != null) {
            return subscriberInfo;
        } else {
            return null;
        }
    }
}
