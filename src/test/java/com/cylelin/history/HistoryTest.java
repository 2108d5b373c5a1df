/*
 * Robolectric tests that drive the app's screens end to end: startup and splash timing, one or two
 * main tabs by install age, the today list with month picking, event detail, headlines and the web
 * page. Before any test, startJuhe starts a local JuheServer as the HTTP proxy, so the app's juhe
 * requests get fixed events and news keyed by date or id. Helpers advance the main looper by set
 * times, pop started intents, seed the stored launch time and wait for lists filled by background
 * replies.
 */
package com.cylelin.history;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.cylelin.history.activity.*;
import com.cylelin.history.utils.UserUtis;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * One day in milliseconds, 86,400,000; startMain ages are multiples of it.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final Calendar NOW = Calendar.getInstance();
    // TimeActivity's position of next month, whose events differ from today's.
    private static final int NEXT = (NOW.get(Calendar.MONTH) + 1) % 12;

    @BeforeClass
    public static void startJuhe() throws Exception {
        // Built as month/day without padding to match the app's date parameter, for example "3/7".
        String day = "/" + NOW.get(Calendar.DAY_OF_MONTH), today = NOW.get(Calendar.MONTH) + 1 + day;
        // Events A and B fall on today, and A has two pictures; C falls on the same day of next
        // month. Single quotes are turned into double quotes before parsing.
        String data = "{'events':[{'e_id':'1','day':'" + today + "','title':'A','content':'a','picUrl':["
                + "{'pic_title':'p1','url':'http://p/1'},{'pic_title':'p2','url':'http://p/2'}]},"
                + "{'e_id':'2','day':'" + today + "','title':'B'},{'e_id':'3','day':'" + (NEXT + 1) + day + "','title':'C'}],"
                + "'news':[{'title':'N1','url':'http://n/1'},{'title':'N2','url':'http://n/2'}]}";
        // OkHttp's default proxy selector honours these properties, so plain-HTTP requests to
        // v.juhe.cn go to the local server on the free port that start(0) picked.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + juhe.JuheServer.start(0, data.replace('\'', '"')).getAddress().getPort());
    }

    @Test
    public void startStoresFirstLaunchOnceAndSplashOpensMain() throws Exception {
        String first = UserUtis.getTime();
        // The launch time must already be stored as milliseconds text by the time tests run; an
        // empty value makes parseLong throw.
        assertTrue(System.currentTimeMillis() - Long.parseLong(first) < 60000);
        // A 2 ms pause guarantees that a second store would write a different value, so the
        // equality check below proves it was kept.
        Thread.sleep(2);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(first, UserUtis.getTime());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 3.9 s; by 4.0 s MainActivity has started and the splash is
        // finishing.
        idle(3900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // A splash destroyed right after setup must start nothing when its delay runs out.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondTabFromDayFourFollowsThePages() {
        // An age one minute short of 4 days gives one page and hides the tab host; exactly 4 days
        // gives two visible tabs.
        MainActivity main = startMain(4 * DAY - 60000);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_container)).getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.tabhost).getVisibility());
        main = startMain(4 * DAY);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_container);
        TabHost tabHost = (TabHost) main.findViewById(R.id.tabhost);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, tabHost.getVisibility());
        assertEquals("历史今日", text(shadowOf(shadowOf(tabHost).getSpecByTag("0")).getIndicatorAsView().findViewById(R.id.tab_name)));
        assertEquals("头条", text(shadowOf(shadowOf(tabHost).getSpecByTag("1")).getIndicatorAsView().findViewById(R.id.tab_name)));
        // Tab 0 has a black bar without the light flag, and tab 1 a white bar with it. Tab host
        // and pager follow each other in both directions.
        assertStatusBar(main, Color.BLACK, false);
        tabHost.setCurrentTab(1);
        assertEquals(1, pager.getCurrentItem());
        assertStatusBar(main, Color.WHITE, true);
        pager.setCurrentItem(0);
        assertEquals(0, tabHost.getCurrentTab());
        assertStatusBar(main, Color.BLACK, false);
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void todayListsEventsThatOpenTheirDetailAndPickedMonthListsItsOwn() throws Exception {
        // Age 0 gives the single today page.
        MainActivity main = startMain(0);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.event_list);
        assertListed(list, "A", "B");
        // The second row is event B, so the detail opens with id "2".
        list.getChildAt(1).performClick();
        assertEquals("2", started(main, TodayDetailedActivity.class).getStringExtra("id"));
        main.findViewById(R.id.tv_time).performClick();
        Intent request = started(main, TimeActivity.class);
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, request).setup().get();
        RecyclerView months = (RecyclerView) time.findViewById(R.id.time_list);
        assertEquals(12, months.getAdapter().getItemCount());
        // Scrolling and idling lay out the row at NEXT before its holder is looked up.
        months.scrollToPosition(NEXT);
        idle(100);
        months.findViewHolderForAdapterPosition(NEXT).itemView.performClick();
        assertTrue(time.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picked month is
        // handed back by hand; the list should then show only C.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        assertListed(list, "C");
        // Opened without an intent, the back button alone must finish it.
        time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        time.findViewById(R.id.back).performClick();
        assertTrue(time.isFinishing());
    }

    @Test
    public void detailShowsTheEventOrStaysAsLaidOut() throws Exception {
        // No event has id 99, so the server answers "no data" with a null result, and that screen
        // keeps an empty title and no adapter.
        TodayDetailedActivity unknown = detail("99"), known = detail("1");
        assertListed((RecyclerView) known.findViewById(R.id.today_list), "p1", "p2");
        assertEquals("A", text(known.findViewById(R.id.tv_title)));
        assertEquals("a", text(known.findViewById(R.id.tv_content)));
        assertEquals("", text(unknown.findViewById(R.id.tv_title)));
        assertNull(((RecyclerView) unknown.findViewById(R.id.today_list)).getAdapter());
        known.findViewById(R.id.back).performClick();
        assertTrue(known.isFinishing());
    }

    @Test
    public void headlinesOpenInWebActivity() throws Exception {
        // At 5 days both tabs exist; switching to tab 1 brings up the headline list.
        MainActivity main = startMain(5 * DAY);
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        RecyclerView news = (RecyclerView) main.findViewById(R.id.news_list);
        assertListed(news, "N1", "N2");
        news.getChildAt(1).performClick();
        Intent intent = started(main, WebActivity.class);
        assertEquals("http://n/2", intent.getStringExtra("url"));
        assertEquals("N2", intent.getStringExtra("title"));
    }

    @Test
    public void webShowsPageAndEveryTenthOpenResetsTheAdCounter() {
        // The counter is reset first. After each open it must equal open % 10, from 1 through 9
        // and then 0 on the tenth.
        LoveAppcation.setNum(0);
        Intent intent = new Intent().putExtra("url", "http://n/2").putExtra("title", "N2");
        WebActivity web = null;
        for (int open = 1; open <= 10; open++) {
            web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(open % 10, LoveAppcation.getNum());
        }
        assertEquals("http://n/2", shadowOf((WebView) web.findViewById(R.id.web_layout)).getLastLoadedUrl());
        assertEquals("N2", text(web.findViewById(R.id.tool_text)));
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running posted and delayed tasks that fall due,
        // such as the splash delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent started(Activity activity, Class<?> started) {
        // Pops the next started intent and fails unless it targets the given class.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(started.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static MainActivity startMain(long age) {
        // Stores the launch time as now minus age, so the app sees itself installed age
        // milliseconds ago.
        UserUtis.setTime(System.currentTimeMillis() - age + "");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static TodayDetailedActivity detail(String id) {
        return Robolectric.buildActivity(TodayDetailedActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertStatusBar(Activity activity, int color, boolean light) {
        assertEquals(color, activity.getWindow().getStatusBarColor());
        assertEquals(light, (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }

    /** Waits, within a bound, for the juhe reply to list these names. */
    private static void assertListed(RecyclerView list, String... expected) throws InterruptedException {
        List<String> names = null;
        // Replies post their binding to the main looper from OkHttp threads. Each pass sleeps 20
        // ms of real time, runs 20 ms of looper time, then rereads every row's name, giving up
        // after 100 passes (about 2 s). The final assert reports the last names seen.
        for (int i = 0; i < 100 && !Arrays.asList(expected).equals(names); i++) {
            Thread.sleep(20);
            idle(20);
            names = new ArrayList<>();
            for (int j = 0; j < list.getChildCount(); j++) {
                names.add(text(list.getChildAt(j).findViewById(R.id.tv_name)));
            }
        }
        assertEquals(Arrays.asList(expected), names);
    }
}
