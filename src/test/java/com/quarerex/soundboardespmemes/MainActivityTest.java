/*
 * Robolectric tests of MainActivity through its public fields: the sound grid and its cells, the
 * search box, the shared media player, sharing through the file provider, and the two ads. start()
 * builds a fresh activity for every test. The cell and labels helpers read the grid's current
 * children, so after a search they see only the cells that match it.
 */
package com.quarerex.soundboardespmemes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import f1.C0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import listeners.InterstitialLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests can run the later lifecycle steps on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Gives every data source a MediaInfo with a 250 ms duration and no preparation delay, so
        // the shadow player can create and start any raw sound.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
        // setup() runs create through resume and visible, so the grid, the toast and both ad loads
        // have already happened when a test body begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The index counts within the grid as it is now filtered, not within the full list.
     */
    private LinearLayout cell(int index) {
        return (LinearLayout) activity.gridLayout.getChildAt(index);
    }

    /**
     * Reads the TextView at child position 1 of each cell; position 0 holds the image, as the
     * first test checks.
     */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < activity.gridLayout.getChildCount(); i++) {
            labels.add(((TextView) cell(i).getChildAt(1)).getText().toString());
        }
        return labels;
    }

    @Test
    public void startShowsEveryCellInCallOrderWithTheHintAndTheToast() {
        List<String> labels = labels();
        // 291 cells, one per sound; indexes 0, 1 and 290 fix the list order at its start and end.
        assertEquals(291, labels.size());
        assertEquals("Icono superprime", labels.get(0));
        assertEquals("Pero la queria tanto", labels.get(1));
        assertEquals("Yo tengo una mente con cuatro computadoras...", labels.get(290));
        for (int i = 0; i < labels.size(); i++) {
            // buttonLayouts holds the very same cell objects, in the same order, as the grid after
            // start-up.
            assertSame(activity.buttonLayouts.get(i), cell(i));
            assertTrue(cell(i).getChildAt(0) instanceof ImageView);
            // getCreatedFromResId reports which drawable resource the cell's background was
            // inflated from.
            assertEquals(R.drawable.button_background, shadowOf(cell(i).getBackground()).getCreatedFromResId());
        }
        assertEquals("Buscar audio...", activity.searchView.getHint().toString());
        assertEquals("Mantén presionado para enviar", ShadowToast.getTextOfLatestToast());
        // The ads start-up manager singleton must already have finished start-up by the time setup
        // returns.
        assertTrue(C0_2.f().c);
    }

    @Test
    public void searchFiltersIgnoringCaseAndClearingRestoresTheFirstOrder() {
        // A copy of the full list is taken before filtering, so it can be compared with the grid
        // once the filter is cleared.
        List<View> all = new ArrayList<>(activity.buttonLayouts);
        // The query is in capitals while the labels hold "amlo", so the match ignores case; the
        // four hits keep their list order.
        activity.searchView.setText("AMLO");
        assertEquals(List.of("Adios mi amor(amlo)", "Ay, Ay (amlo)", "Me canso ganso(amlo)", "Ganas de presumir(amlo)"),
                labels());
        // An empty query brings back every cell, as the same objects and in the first order rather
        // than as new views.
        activity.searchView.setText("");
        assertEquals(all.size(), activity.gridLayout.getChildCount());
        for (int i = 0; i < all.size(); i++) {
            assertSame(all.get(i), cell(i));
        }
        // A query that matches nothing leaves the grid empty rather than failing.
        activity.searchView.setText("no label holds this");
        assertEquals(0, activity.gridLayout.getChildCount());
    }

    @Test
    public void tapPlaysTheCellsSoundAndTheNextTapReleasesThePreviousPlayer() {
        // The first tap creates a player for cell 0's resource and leaves it in STARTED.
        cell(0).performClick();
        MediaPlayer first = activity.mediaPlayer;
        assertEquals(R.raw.icono_superprime, shadowOf(first).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        // The second tap must move the first player to END, that is release it, before the new one
        // starts; cell 1 is labelled "Pero la queria tanto" but plays R.raw.compermiso.
        cell(1).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.compermiso, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void leavingReleasesThePlayer() {
        cell(0).performClick();
        MediaPlayer player = activity.mediaPlayer;
        // Pause, stop and destroy must release the player and set the field to null, so no sound
        // outlives the activity.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void leavingWithoutATapHasNoPlayerToRelease() {
        // With no tap mediaPlayer is still null, and shutdown has to get through without a player
        // to release.
        controller.pause().stop().destroy();
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void longPressSharesEachCellsOwnSoundThroughTheFileProvider() throws IOException {
        // performLongClick returns the listener's true, meaning the press was consumed.
        assertTrue(cell(1).performLongClick());
        assertShared("Pero la queria tanto", "Pero%20la%20queria%20tanto", R.raw.compermiso);
        // Cell 9's label ends in a space, which is kept in the file name and appears as %20 in the
        // URI.
        assertTrue(cell(9).performLongClick());
        assertShared("Uy uy uy uy ", "Uy%20uy%20uy%20uy%20", R.raw.uy_uy_uy_uy);
    }

    private void assertShared(String label, String encodedLabel, int soundResId) throws IOException {
        byte[] sound = read(activity.getResources().openRawResource(soundResId));
        assertArrayEquals(sound, Files.readAllBytes(new File(activity.getFilesDir(), label + ".mp3").toPath()));
        // getNextStartedActivity removes the intents in start order, so the two calls in the
        // long-press test each see their own chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartir audio con:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The label goes into the path unchanged apart from encoding, so "Pero la queria tanto"
        // becomes Pero%20la%20queria%20tanto.mp3 under the sounds root name.
        assertEquals("content://com.quarerex.soundboardespmemes.fileprovider/sounds/" + encodedLabel + ".mp3",
                uri.toString());
        // Opening the URI through the content resolver goes to the app's FileProvider, which must
        // map sounds/<name> back to the same file.
        assertArrayEquals(sound, read(activity.getContentResolver().openInputStream(uri)));
    }

    /**
     * try-with-resources on the parameter closes the stream even when reading throws.
     */
    private static byte[] read(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theFileProviderRefusesAPathThatLeavesItsRoot() {
        // The ..%2F segments become ../ only after the provider splits off the root name and
        // decodes the rest, so the canonical file lands outside the root and must raise
        // SecurityException instead of being opened.
        Uri outside = Uri.parse("content://com.quarerex.soundboardespmemes.fileprovider/sounds/..%2F..%2Fshared_prefs");
        assertThrows(SecurityException.class, () -> activity.getContentResolver().openInputStream(outside));
    }

    @Test
    public void theBannerIsTheAdContainersOnlyChildAndLoads() {
        // The container holds the banner and nothing else once setup has run.
        assertEquals(1, activity.adContainer.getChildCount());
        assertSame(activity.adView, activity.adContainer.getChildAt(0));
        assertEquals("ca-app-pub-0000000000000000/0000000000", activity.adView.adUnitId);
        // AdSize.BANNER is compared by identity, so the activity must pass that constant and not
        // an equal size of its own.
        assertSame(AdSize.BANNER, activity.adView.adSize);
        // A non-null loadedRequest shows that loadAd was called.
        assertNotNull(activity.adView.loadedRequest);
    }

    @Test
    public void theLoadedInterstitialIsKeptAndShownAndAFailedLoadLeavesNone() {
        // InterstitialAd.load posts its callback to the main looper, so the ad exists only after
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ca-app-pub-0000000000000000/1111111111", activity.interstitialAd.adUnitId);
        assertSame(activity, activity.interstitialAd.shownOver);
        // A failure sent straight to a fresh callback clears the ad that the activity had kept.
        new InterstitialLoadCallback(activity).onAdFailedToLoad("No fill");
        assertNull(activity.interstitialAd);
    }
}
