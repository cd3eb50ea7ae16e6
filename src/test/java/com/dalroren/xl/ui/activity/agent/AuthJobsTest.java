/*
 * Robolectric tests that drive the certification screens as one signed-in ordinary user. They
 * check the Intent each tap starts and the user fields the server holds afterwards. signIn logs in
 * and keeps the HomeActivity controller in home, which closeHome tears down after each test.
 * opened taps a view and checks the class of the screen it starts; start then builds that screen
 * from the returned Intent, so each step of a flow feeds the next.
 */
package com.dalroren.xl.ui.activity.agent;

import static com.dalroren.xl.ui.activity.info.ProfileJobsTest.facePhoto;
import static com.dalroren.xl.ui.activity.info.ProfileJobsTest.home;
import static com.dalroren.xl.ui.activity.info.ProfileJobsTest.idle;
import static com.dalroren.xl.ui.activity.info.ProfileJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.R;
import com.dalroren.xl.ui.activity.HomeActivity;
import com.dalroren.xl.ui.activity.info.AuthSuccessDialog;
import com.dalroren.xl.ui.activity.info.ProfileJobsTest;
import com.dalroren.xl.ui.activity.info.StarAuthActivityNew;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a certification (C1) and the agent certification (C4). */
public class AuthJobsTest extends AppTestBase {
    /**
     * The phone number used to log in, and the key for reading fields back through
     * server.userField.
     */
    private static final String USER = "13800000007";
    /**
     * Set only by signIn, so closeHome checks for null in case a test failed before signing in.
     */
    private ActivityController<HomeActivity> home;

    @After
    public void closeHome() {
        // Pause, stop and destroy run in lifecycle order, so no live HomeActivity is left over for
        // the next test.
        if (home != null) home.pause().stop().destroy();
    }

    // C1: the my tab's certification entry offers the star and the agent certification
    @Test
    public void userChoosesCertification() throws Exception {
        // The Intent started by the my tab's goAuth builds the screen, so select is the screen
        // that the tap really opens; its two entries are then checked against their targets.
        AuthSelectActivity select = start(AuthSelectActivity.class, opened(signIn(), R.id.goAuth, AuthSelectActivity.class));
        opened(select, R.id.authStar, StarAuthActivityNew.class);
        opened(select, R.id.authAgent, AgentAuthOneActivity.class);
    }

    // C4: the agent form (name required), then behind the refused face licence the returned photo is uploaded and saveAgent done
    @Test
    public void userCertifiesAsAgent() throws Exception {
        signIn();
        AgentAuthOneActivity form = start(AgentAuthOneActivity.class, null);
        // A name of only a space is refused: the next assertion expects the name-required toast,
        // not the next screen.
        form.mName.setText(" ");
        form.mSubmit.performClick();
        assertEquals("请输入真实姓名", toast());
        form.mName.setText("赵小经");
        form.mSex.performClick();
        // Item 1 of the sex list is picked; the assertion below reads it back from the server as
        // info.sex 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Runs the dialog's pick on the main looper before the remaining fields are filled.
        idle();
        form.mPhoneEdit.setText("13911112222");
        form.mCompanyEdit.setText("新星经纪");
        AgentAuthTwoActivity face = start(AgentAuthTwoActivity.class, opened(form, R.id.submit, AgentAuthTwoActivity.class));
        face.findViewById(R.id.submit).performClick();
        assertEquals("初始化中，请稍候...", toast());
        // The first submit only shows the initialising toast; nextStarted returning null proves
        // that no face screen was started.
        assertNull(nextStarted());
        // Hands the photo straight to onActivityResult with the request code the screen checks;
        // the upload and saveAgent follow from it.
        shadowOf(face).callOnActivityResult(AgentAuthTwoActivity.REQUEST_CODE_FACE, Activity.RESULT_OK, facePhoto());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuthSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        // The five fields are joined so one assertion shows them all: role_type 2, the company as
        // team_name, the name, sex 2 and the phone.
        assertEquals("2/新星经纪/赵小经/2/13911112222", server.userField(USER, "role_type") + "/" + server.userField(USER, "team_name")
                + "/" + server.userField(USER, "info.name") + "/" + server.userField(USER, "info.sex") + "/" + server.userField(USER, "info.phone"));
        // Only the .jpeg ending of the stored head image is fixed.
        assertTrue(server.userField(USER, "info.real_head_img").endsWith(".jpeg"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle();
        // Confirming the success dialog finishes the face screen.
        assertTrue(face.isFinishing());
    }

    private HomeActivity signIn() throws Exception {
        login(USER, "user123");
        home = home();
        return home.get();
    }

    /** Taps the view; returns the Intent of the screen it starts, which must be of this type. */
    private static Intent opened(Activity from, int id, Class<?> type) {
        // The tap and the capture of the Intent are left to ProfileJobsTest.opened; this helper
        // adds only the class check.
        Intent intent = ProfileJobsTest.opened(from.findViewById(id));
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
