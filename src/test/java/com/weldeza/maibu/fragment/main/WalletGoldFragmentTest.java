package com.weldeza.maibu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.weldeza.maibu.R;
import com.weldeza.maibu.activity.MyWalletActivity;
import com.weldeza.maibu.util.jump.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import server.PayrollServer;

/** A maibu://wallet link lists the payroll records of its type from the server, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class WalletGoldFragmentTest {
    /**
     * Counts the requests the server handled; the executor bumps it before each exchange runs.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // A type-0 record comes first and must not appear in a type-1 list, so row 0 is "record
        // 0".
        StringBuilder records = new StringBuilder("[{\"type\":0,\"title\":\"other\",\"gold\":\"-5\",\"time\":\"t\"}");
        // 13 type-1 records make one full page of 10 and a short page of 3.
        for (int i = 0; i < 13; i++) {
            records.append(",{\"type\":1,\"title\":\"record ").append(i).append("\",\"gold\":\"+").append(i).append("\",\"time\":\"2026-12-01\"}");
        }
        Path file = Files.createTempFile("payroll", ".json");
        Files.writeString(file, records.append("]"));
        // Port 0 lets the system pick a free port, which is read back below.
        server = PayrollServer.create(file, 0);
        // Each exchange is counted and then run on the calling server thread.
        server.setExecutor(exchange -> {
            requests.incrementAndGet();
            exchange.run();
        });
        server.start();
        // Set after start, so the real port is known.
        System.setProperty("maibu.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private RecyclerView open(String url) {
        // A bare activity plays the screen that follows the link.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // Type 1 in the bundle becomes the wallet screen's intent extras and then the fragment's
        // arguments.
        JumpUtils.jumpWithData(home, url, bundle);
        // The wallet screen is built from the intent that the link started.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return wallet.findViewById(R.id.swipe_target);
    }

    /**
     * Polls up to 500 times at 10 ms intervals, about 5 seconds in all, idling the main looper so
     * that posted results land.
     */
    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserted after the loop, so a timeout fails with the actual row count.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void pagesFollowTheScrollUntilAShortPage() throws Exception {
        RecyclerView list = open("maibu://wallet");
        awaitRows(list, 10);
        assertEquals("record 0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // Scrolling far down reaches the end of the list and asks for page 2.
        list.scrollBy(0, 100000);
        awaitRows(list, 13);
        // After the 3-row page, another scroll must send no request: 2 requests in all and still
        // 13 rows.
        list.scrollBy(0, 100000);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requests.get());
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestLeavesThePageToAsk() throws Exception {
        // The server is stopped before the screen opens, so the first request fails.
        server.stop(0);
        RecyclerView list = open("maibu://wallet");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A failure leaves the list empty, with no placeholder row.
        assertEquals(0, list.getAdapter().getItemCount());

        // Binds a new server on a new port and updates baseUrl; the request counter is not reset.
        startServer();
        ((WalletGoldFragment) ((Activity) list.getContext()).getFragmentManager().findFragmentById(android.R.id.content)).loadMore();
        awaitRows(list, 10);
        // "+0" in the first row shows that the retry loaded the first page again.
        assertEquals("+0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gold)).getText().toString());
    }
}
