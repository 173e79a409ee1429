/*
 * Captures microphone audio with AudioRecord on a worker thread and writes it as a 16-bit PCM WAV
 * file. The file starts with a 44-byte placeholder that is filled in once the data length is
 * known. start launches the worker, and stop clears the flag that the worker's read loop polls.
 * The worker also ends on a read failure or when the maximum time is reached. Every StatusListener
 * callback is posted to the main looper, so listeners run on the UI thread while capture goes on.
 * The listener is read once when the worker begins, so replacing it mid-recording only affects
 * later recordings.
 */
package com.welvenia.basic.Widget.Recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone with AudioRecord into a WAV file, reporting to a StatusListener on the
 * main thread: start, raw samples, volume every volumeInterval ms, stop, file saved or failed.
 * Recording stops by itself after the maximum time.
 */
public class IdealRecorder {

    /** Audio source, sample rate, channel and encoding of a recording (AudioRecord constants). */
    public static class RecordConfig {
        private final int audioSource;
        private final int sampleRate;
        private final int channelConfig;
        private final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }

        public int getAudioSource() {
            return audioSource;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getChannelConfig() {
            return channelConfig;
        }

        public int getAudioFormat() {
            return audioFormat;
        }
    }

    /**
     * Application context stored by init; it stays null until init is called.
     */
    private static Context context;
    /**
     * volatile so that the double-checked getInstance never hands out a reference to a half-built
     * instance.
     */
    private static volatile IdealRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Microphone at 22050 Hz, mono, 16-bit; this is used when setRecordConfig is never called or
     * is given null.
     */
    private RecordConfig config = new RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    /**
     * Milliseconds after which the worker stops by itself; zero or less disables the limit.
     */
    private long maxRecordTime = 60000;
    /**
     * Minimum milliseconds between two onVoiceVolume reports.
     */
    private long volumeInterval = 200;
    private String recordFilePath;
    private StatusListener statusListener;
    /**
     * Written by start, stop and the worker, and read by the worker loop on another thread, hence
     * volatile.
     */
    private volatile boolean recording;
    /**
     * Last worker thread, kept so that start can wait for it to finish.
     */
    private Thread thread;

    public static void init(Context ctx) {
        // Only the application context is kept, so this static field does not hold on to an
        // Activity.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static IdealRecorder getInstance() {
        if (instance == null) {
            synchronized (IdealRecorder.class) {
                if (instance == null) {
                    instance = new IdealRecorder();
                }
            }
        }
        return instance;
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        if (config != null) {
            this.config = config;
        }
        return this;
    }

    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
        return this;
    }

    public IdealRecorder setVolumeInterval(long volumeInterval) {
        this.volumeInterval = volumeInterval;
        return this;
    }

    public IdealRecorder setRecordFilePath(String path) {
        this.recordFilePath = path;
        return this;
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts recording on a worker thread; false when already recording or no file is set. */
    public synchronized boolean start() {
        // A second start while recording is refused, and so is a start with no path, because the
        // worker opens the file at recordFilePath.
        if (recording || recordFilePath == null) {
            return false;
        }
        // After stop, the previous worker may still be writing the header, closing the file and
        // posting callbacks. Joining it first stops two workers from writing the same file at
        // once. If this thread is interrupted while waiting, its interrupt flag is restored and
        // start returns false.
        if (thread != null && thread.isAlive()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Set before the thread starts, so isRecording is true at once and a second start is
        // refused.
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        }, "IdealRecorder");
        thread.start();
        return true;
    }

    public synchronized void stop() {
        recording = false;
    }

    private void record() {
        final StatusListener listener = statusListener;
        // Any channel setting other than stereo counts as one channel in the WAV header.
        int channels = config.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        // getMinBufferSize returns a negative error code for unsupported parameters; Math.max then
        // falls back to 2048 bytes.
        int minBuf = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat());
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(config.getAudioSource(), config.getSampleRate(), config.getChannelConfig(),
                    config.getAudioFormat(), Math.max(minBuf, 2048));
            // A construction that fails can leave the recorder uninitialized without throwing. The
            // recorder is then released, and the throw joins the same error path as any other
            // RuntimeException.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                throw new IllegalStateException("AudioRecord not initialized");
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            // Cleared so that start can run again; no stop or file callbacks follow this error.
            recording = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onRecordError(IdealConst.RecorderErrorCode.RECORDER_PERMISSION_ERROR, "无法录音，请检查录音权限");
                    }
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStartRecording();
            }
        });
        final String path = recordFilePath;
        RandomAccessFile out = null;
        long dataBytes = 0;
        boolean saveFailed = false;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new RandomAccessFile(file, "rw");
            // Truncates any existing file, so a shorter recording leaves no tail of older audio
            // behind.
            out.setLength(0);
            out.write(new byte[44]); // WAV header, written at the end
            // The buffer size is in bytes, halved for 16-bit samples: 2048 bytes gives 1024
            // samples, about 46 ms at 22050 Hz.
            short[] buf = new short[Math.max(minBuf, 2048) / 2];
            long start = System.currentTimeMillis();
            long lastVolume = 0;
            while (recording) {
                final int n = audioRecord.read(buf, 0, buf.length);
                if (n <= 0) {
                    final int code = IdealConst.RecorderErrorCode.RECORDER_READ_ERROR;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onRecordError(code, "录音读取失败");
                        }
                    });
                    break;
                }
                // Samples are stored little-endian, so 0x1234 becomes 0x34 then 0x12. Squares are
                // summed in a long for the volume.
                byte[] bytes = new byte[n * 2];
                long sum = 0;
                for (int i = 0; i < n; i++) {
                    bytes[i * 2] = (byte) (buf[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((buf[i] >> 8) & 0xff);
                    sum += (long) buf[i] * buf[i];
                }
                out.write(bytes);
                dataBytes += bytes.length;
                // Copied because buf is reused by the next read before the main thread runs the
                // posted callback.
                final short[] data = new short[n];
                System.arraycopy(buf, 0, data, 0, n);
                // Decibels of the mean square. If every sample is ±1000, the mean square is
                // 1,000,000 and the volume is 60. Silence is clamped to 1, which gives 0, and full
                // scale gives about 90.
                final int volume = (int) (10 * Math.log10(Math.max(1, sum / (double) n)));
                long now = System.currentTimeMillis();
                // lastVolume starts at 0, so the first block always reports. After that, with 200
                // ms and blocks of about 46 ms, roughly every fifth block reports.
                final boolean sendVolume = now - lastVolume >= volumeInterval;
                if (sendVolume) {
                    lastVolume = now;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        listener.onRecordData(data, data.length);
                        if (sendVolume) listener.onVoiceVolume(volume);
                    }
                });
                // Checked after the block is written and posted, so the last block is kept in the
                // file.
                if (maxRecordTime > 0 && now - start >= maxRecordTime) {
                    break;
                }
            }
            // Reached after stop, a read error or the time limit, so the header carries the real
            // size. An IOException skips this step and leaves the placeholder zeros.
            writeWavHeader(out, dataBytes, config.getSampleRate(), channels);
        } catch (IOException e) {
            saveFailed = true;
        } finally {
            // Cleared on every outcome, so isRecording turns false and start may run again.
            recording = false;
            try {
                // stop throws IllegalStateException if the recorder is not recording; that is
                // ignored so that release and close still run.
                audioRecord.stop();
            } catch (RuntimeException ignored) {
            }
            audioRecord.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    saveFailed = true;
                }
            }
        }
        final boolean failed = saveFailed;
        // onStopRecording always comes first, followed by exactly one of file saved or file
        // failed.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onStopRecording();
                if (failed) {
                    listener.onFileSaveFailed("文件保存失败");
                } else {
                    listener.onFileSaveSuccess(path);
                }
            }
        });
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLen, int sampleRate, int channels) throws IOException {
        // Bytes per second: 22050 Hz mono gives 44100, and stereo gives 88200.
        long byteRate = (long) sampleRate * channels * 2;
        byte[] h = new byte[44];
        writeString(h, 0, "RIFF");
        // The RIFF size counts everything after its first 8 bytes: the 36 remaining header bytes
        // plus the data.
        writeInt(h, 4, (int) (dataLen + 36));
        writeString(h, 8, "WAVE");
        writeString(h, 12, "fmt ");
        writeInt(h, 16, 16);
        // Format tag 1 means PCM; the high bytes of these two-byte fields stay zero from the
        // array's initial values.
        h[20] = 1;
        h[22] = (byte) channels;
        writeInt(h, 24, sampleRate);
        writeInt(h, 28, (int) byteRate);
        h[32] = (byte) (channels * 2);
        // Bits per sample is fixed at 16, matching the two bytes per sample that record writes.
        h[34] = 16;
        writeString(h, 36, "data");
        writeInt(h, 40, (int) dataLen);
        // Seeks back over the placeholder at the start of the file.
        out.seek(0);
        out.write(h);
    }

    private static void writeString(byte[] b, int off, String s) {
        // Each char becomes one byte, which is only correct for ASCII chunk ids.
        for (int i = 0; i < s.length(); i++) b[off + i] = (byte) s.charAt(i);
    }

    private static void writeInt(byte[] b, int off, int v) {
        // Least significant byte first: 44100 (0x0000AC44) is stored as 44 AC 00 00.
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
