/*
 * Implements Logger by appending formatted lines to a per-day text file in a given directory, with
 * the file writes done on a background HandlerThread. The constructor sets the static directory
 * and starts the worker; info, warn and error build a line with a timestamp and level letter on
 * the calling thread, then post it to the worker, which opens that day's file in append mode,
 * writes the line as UTF-8 and closes the file. Because the handler and directory are static, all
 * instances share one worker and the directory given to the most recent constructor. The remaining
 * Logger methods are empty or return fixed values.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TrackFileLogger implements Logger {

    /**
     * Shared by all instances; while it is null, info, warn and error return without writing.
     */
    private static Handler handler;
    /**
     * Each constructor call replaces this for every instance, and queued writes use the value
     * current when they run, because currentLogFile reads it on the worker.
     */
    private static File logDir;
    /**
     * SimpleDateFormat is not thread-safe; timeFormat is used only inside the synchronized
     * formatLine and dateFormat only on the worker thread, so neither is used by two threads at
     * once.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Starts the thread once and binds the handler to its looper; later instances reuse the
     * existing worker.
     */
    private static void ensureWorker() {
        if (handler == null) {
            final HandlerThread thread = new HandlerThread("PoiBaseFileLoggerThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    private static void releaseWorker() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }


    /**
     * Sets the shared directory and makes sure the worker exists, which the log methods check
     * before calling writeLine.
     */
    TrackFileLogger(File logsDir) {
        logDir = logsDir;
        ensureWorker();
    }

    @Override
    public void info(String s, Object... objects) {
        // Together the two checks keep writeLine from running without a worker to post to or a
        // directory to write in.
        if (handler == null) {
            return;
        }
        if (logDir == null) {
            return;
        }
        // Formatting on the caller's thread makes the timestamp reflect the call time rather than
        // the moment the worker runs.
        String output = formatLine(Level.INFO, s, objects);
        writeLine(output);
    }

    @Override
    public void warn(String s, Throwable throwable) {
        if (handler == null) {
            return;
        }
        if (logDir == null) {
            return;
        }

        // The message goes through a literal "%s" format, so % signs inside s print as they are;
        // the throwable is not written.
        String output = formatLine(Level.WARN, "%s", s);
        writeLine(output);
    }

    @Override
    public void warn(String s, Object... objects) {
        if (handler == null) {
            return;
        }
        if (logDir == null) {
            return;
        }

        String output = formatLine(Level.WARN, s, objects);
        writeLine(output);
    }

    @Override
    public void error(String s, Throwable throwable) {
        if (handler == null) {
            return;
        }
        if (logDir == null) {
            return;
        }

        String output = formatLine(Level.ERROR, "%s", s);
        writeLine(output);

    }

    @Override
    public void error(String s, Object... objects) {
        if (handler == null) {
            return;
        }
        if (logDir == null) {
            return;
        }

        String output = formatLine(Level.ERROR, s, objects);
        writeLine(output);
    }

    /**
     * The header type is neither stored nor used; getHeaderType below returns null.
     */
    @Override
    public void setHeaderType(HeaderType type) {

    }

    @Override
    public HeaderType getHeaderType() {
        return null;
    }

    /**
     * From here to getName each override is empty or returns a constant; among the boolean ones,
     * edennrrdeuseettvrehyhtheltrmq returns false and the others return true.
     */
    @Override
    public void edennrrdeuseettvrehyhthezieth(String s) {

    }

    @Override
    public void edennrrdeuseettvrehyhthezieth(String s, Throwable throwable) {

    }

    @Override
    public void edennrrdeuseettvrehyhthezieth(String s, Map<?, ?> map) {

    }

    @Override
    public void edennrrdeuseettvrehyhthezieth(String s, Object... objects) {

    }

    @Override
    public void edennrrdeuseettvrehyhthezieth(byte[] bytes) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheawglt(String s) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheawglt(String s, Throwable throwable) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheawglt(String s, Map<?, ?> map) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheawglt(String s, Object... objects) {

    }

    @Override
    public boolean edennrrdeuseettvrehyhtheawglt() {
        return true;
    }

    @Override
    public void edennrrdeuseettvrehyhthebdyyqnuwl(String s, Object... objects) {

    }

    @Override
    public void edennrrdeuseettvrehyhthereoqtnuh(String s, Object... objects) {

    }

    @Override
    public void edennrrdeuseettvrehyhthefnhqjueqt(String s, Object... objects) {

    }

    @Override
    public boolean edennrrdeuseettvrehyhthefnhqjueqt() {
        return true;
    }

    @Override
    public void edennrrdeuseettvrehyhthehbugaiyug(String s, Map<?, ?> map) {

    }

    @Override
    public void edennrrdeuseettvrehyhthehbugaiyug(String s, Object... objects) {

    }

    @Override
    public boolean edennrrdeuseettvrehyhthehbugaiyug() {
        return true;
    }

    @Override
    public void edennrrdeuseettvrehyhtheltrmq(String s, Throwable throwable) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheltrmq(String s, Map<?, ?> map) {

    }

    @Override
    public void edennrrdeuseettvrehyhtheltrmq(String s, Object... objects) {

    }

    @Override
    public boolean edennrrdeuseettvrehyhtheltrmq() {
        return false;
    }

    @Override
    public void edennrrdeuseettvrehyhtherhlgu(String s, Map<?, ?> map) {

    }

    @Override
    public boolean edennrrdeuseettvrehyhtherhlgu() {
        return true;
    }

    @Override
    public String getName() {
        return "TrackFileLogger";
    }

    /**
     * Builds "time L/message". For example, INFO with "loaded %d" and {3} gives "14:03:07.250
     * I/loaded 3". Returns null when level or format is null, or when formatting throws.
     */
    private static synchronized String formatLine(Level level, String format, Object... objects) {
        if (level == null || format == null) {
            return null;
        }

        try {
            StringBuilder builder = new StringBuilder();
            builder.append(timeFormat.format(new Date()));
            builder.append(" ");
            // Only the first letter of the level name is kept, so WARN becomes W.
            final char levelChar = level.name().charAt(0);
            builder.append(levelChar).append("/");
            // The default locale affects number output, e.g. %.1f of 2.5 prints 2,5 in locales
            // that use a decimal comma.
            String line = String.format(Locale.getDefault(), format, objects);
            builder.append(line);
            return builder.toString();
        } catch (Exception e) {
            // if something wrong, just return null
        }

        return null;
    }

    /**
     * The name is "_poibase_" plus the yyyyMMdd date plus ".txt", recomputed on every write, so
     * lines written after midnight go to the next day's file.
     */
    private static File currentLogFile() {
        StringBuilder builder = new StringBuilder();
        builder.append("_poibase_");
        builder.append(dateFormat.format(new Date()));
        builder.append(".txt");

        return new File(logDir, builder.toString());
    }

    /**
     * Posting every line to the same single-threaded handler appends lines in post order, and the
     * file is never held open between writes.
     */
    private static void writeLine(final String line) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(currentLogFile(), true);
                    OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
                    // A null line from formatLine makes write throw; the catch then skips it, so
                    // nothing is appended.
                    writer.write(line);
                    writer.write("\n");
                    writer.flush();
                    // Closing the writer also closes fos; the close in finally covers an exception
                    // thrown before this line.
                    writer.close();
                } catch (Exception e) {
                    // do nothing if something error
                } finally {

                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }
        });

    }
}
