/*
 * Tests the album and file helpers in LDJniHelper: the album folder path and its creation, the
 * announcement of a saved or failed image, and byte-exact file copying and deletion. The
 * TemporaryFolder rule gives each test a fresh directory that JUnit removes afterwards.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import nativeside.NativeSide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: the image album and the game's files. */
public class FilesTest extends GameHarness {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void albumFolderIsMadeAndASavedImageIsAnnounced() {
        String folder = LDJniHelper.getImageAlbumFolderPath();
        // The folder is puzzlestudio/<app name> under external storage, and asking for the path
        // also creates the directory.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "puzzlestudio/Jewel Match Blast").getAbsolutePath(), folder);
        assertTrue(new File(folder).isDirectory());

        // Once the queue runs, a save sends a media-mounted broadcast, shows the path as a toast
        // and tells native code.
        LDJniHelper.didSaveImageToAlbum(folder + "/1.png");
        idle();
        List<Intent> broadcasts = shadowOf(game.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_MOUNTED, broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(folder + "/1.png", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("didSaveImageToAlbum()"), NativeSide.calls);
    }

    @Test
    public void failedSaveOnlyShowsItsToast() {
        // A failed save only shows the given text as a toast; native code receives no call.
        LDJniHelper.saveImageToAlbumFailed("Could not save");
        idle();
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());
        assertTrue(NativeSide.calls.isEmpty());
    }

    @Test
    public void fileIsCopiedWithItsBytesAndDeleted() throws Exception {
        // The bytes include a zero, high-bit values and CR LF, so any text decoding or line-ending
        // change during the copy would show up in the array comparison.
        byte[] archive = {'b', 'p', 'l', 'i', 's', 't', 0, (byte) 0xD4, (byte) 0x80, (byte) 0xFF, '\r', '\n'};
        File from = dir.newFile("save.plist"), to = new File(dir.getRoot(), "copy.plist");
        Files.write(from.toPath(), archive);
        assertTrue(LDJniHelper.keyedArchiverCopyFile(from.getPath(), to.getPath()));
        assertArrayEquals(archive, Files.readAllBytes(to.toPath()));

        // deleteFile returns nothing, so removal is checked on disk.
        LDJniHelper.deleteFile(to.getPath());
        assertFalse(to.exists());
    }

    @Test
    public void copyIsFalseForAMissingOrDirectorySourceOrAnUnwritableDestination() throws Exception {
        File from = dir.newFile("save.plist");
        String to = new File(dir.getRoot(), "copy.plist").getPath();
        // Three failing cases: a missing source, a directory as the source, and a destination
        // whose parent folders don't exist. Each returns false rather than throwing.
        assertFalse(LDJniHelper.keyedArchiverCopyFile(dir.getRoot() + "/missing.plist", to));
        assertFalse(LDJniHelper.keyedArchiverCopyFile(dir.getRoot().getPath(), to));
        assertFalse(LDJniHelper.keyedArchiverCopyFile(from.getPath(), dir.getRoot() + "/no/such/dir/copy.plist"));
    }
}
