/*
 * Backs up and restores the app's shared preferences through the Android backup service. For
 * key-value backups, onBackup turns each preference into a tagged byte record with
 * encodePreferenceValue and writes it under the preference key. onRestore reads each record back
 * with decodePreferenceValue and stages the values in one editor before applying them. Full
 * backups and file restores are handed to BackupAgent's default implementations. Each backup and
 * restore callback except onRestoreFinished first reads APP_BACKUP_ENABLE (default true) and skips
 * its work when that value is false. The overridden callbacks catch exceptions and log them
 * through Sentry's logcat adapter instead of throwing.
 */
package top.fenvevik.mytv.tv;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FullBackupDataOutput;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SharedPrefs;
import kotlin.Unit;

public final class MyTVBackupAgent extends BackupAgent {

    /**
     * A single static instance shared by every callback; it holds no state and only supplies the
     * byte written to each new state file.
     */
    public static final Marker marker = new Marker(null);
    public static final int VERSION = 8;

    // Each value is written as a type tag byte followed by its payload
    public final byte[] encodePreferenceValue(Object value) throws IOException {
        // A null value yields null, and onBackup treats a null result as "write no entity for this
        // key".
        if (value == null) {
            return null;
        }
        // String record: tag 1, a 4-byte big-endian length, then the UTF-8 bytes. For example,
        // "ab" gives 1 + 4 + 2 = 7 bytes. The length counts bytes, not chars, so a character that
        // takes two bytes in UTF-8 adds 2.
        if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(Charsets.UTF_8);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeByte(1);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    // closeFinally closes the stream, adds any failure from the close to th as a
                    // suppressed exception, and the original error is then rethrown.
                    CloseableKt.closeFinally(dataOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(dataOutputStream, null);
                // toByteArray runs after the DataOutputStream has closed the underlying
                // ByteArrayOutputStream; closing a ByteArrayOutputStream has no effect, so the
                // buffered record is still returned whole.
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        }
        // Set record: tag 2, a 4-byte element count, then each element as a length plus UTF-8
        // bytes, in the set's iteration order. For example, {"x","yz"} gives 1 + 4 + (4+1) + (4+2)
        // = 16 bytes. A non-String element throws ClassCastException here, and onBackup catches it
        // and skips that key.
        if (value instanceof Set) {
            if (!(value instanceof Set)) {
                value = null;
            }
            Set set = (Set) value;
            if (set == null) {
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeByte(2);
                    dataOutputStream.writeInt(set.size());
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        byte[] bytes = ((String) it.next()).getBytes(Charsets.UTF_8);
                        dataOutputStream.writeInt(bytes.length);
                        dataOutputStream.write(bytes);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(dataOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(dataOutputStream, null);
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        }
        // Integer record: tag 3 plus 4 big-endian bytes, 5 bytes in total.
        if (value instanceof Integer) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeByte(3);
                    dataOutputStream.writeInt(((Number) value).intValue());
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(dataOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(dataOutputStream, null);
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        }
        // Long record: tag 4 plus 8 big-endian bytes, 9 bytes in total.
        if (value instanceof Long) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeByte(4);
                    dataOutputStream.writeLong(((Number) value).longValue());
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(dataOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(dataOutputStream, null);
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        }
        // Float record: tag 5 plus the 4-byte IEEE bit pattern from writeFloat, 5 bytes in total.
        if (value instanceof Float) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] byteArray;
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeByte(5);
                    dataOutputStream.writeFloat(((Number) value).floatValue());
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(dataOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(dataOutputStream, null);
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(byteArrayOutputStream, null);
            return byteArray;
        }
        // Any type not matched above, for example a Double, returns null, so that preference is
        // left out of the backup.
        if (!(value instanceof Boolean)) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byteArray;
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // Boolean record: tag 6 plus one byte (1 for true, 0 for false), 2 bytes in total.
                dataOutputStream.writeByte(6);
                dataOutputStream.writeBoolean(((Boolean) value).booleanValue());
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                CloseableKt.closeFinally(dataOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(dataOutputStream, null);
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            CloseableKt.closeFinally(byteArrayOutputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        return byteArray;
    }

    /**
     * Reverses encodePreferenceValue by reading the tag byte and then the payload that tag
     * implies. It returns null for empty input, for an unknown tag, or when any read fails. Bytes
     * left over after the payload are ignored. A truncated record, such as a String header that
     * claims length 10 with only 3 bytes left, makes readFully throw EOFException, which the outer
     * catch turns into null.
     */
    public final Object decodePreferenceValue(byte[] bytes) {
        if (bytes.length == 0) {
            return null;
        }
        try {
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes));
            Object value = null;
            try {
                // The tag values here must stay in step with the encoder: 1 String, 2 string set,
                // 3 Integer, 4 Long, 5 Float, 6 Boolean.
                byte type = dataInputStream.readByte();
                switch (type) {
                    case 1:
                        int length = dataInputStream.readInt();
                        byte[] stringBytes = new byte[length];
                        dataInputStream.readFully(stringBytes);
                        Charset charset = Charsets.UTF_8;
                        value = new String(stringBytes, charset);
                        break;
                    case 2:
                        int count = dataInputStream.readInt();
                        // LinkedHashSet keeps the elements in the order they were stored. Repeated
                        // strings in the stream collapse into one element.
                        LinkedHashSet set = new LinkedHashSet();
                        for (int index = 0; index < count; index++) {
                            int itemLength = dataInputStream.readInt();
                            byte[] itemBytes = new byte[itemLength];
                            dataInputStream.readFully(itemBytes);
                            set.add(new String(itemBytes, Charsets.UTF_8));
                        }
                        value = set;
                        break;
                    case 3:
                        value = Integer.valueOf(dataInputStream.readInt());
                        break;
                    case 4:
                        value = Long.valueOf(dataInputStream.readLong());
                        break;
                    case 5:
                        value = Float.valueOf(dataInputStream.readFloat());
                        break;
                    case 6:
                        value = Boolean.valueOf(dataInputStream.readBoolean());
                        break;
                    default:
                        // An unrecognised tag is logged and yields null, so onRestore leaves that
                        // key unchanged.
                        SentryLogcatAdapter.w("MyTVBackupAgent", "decodePreferenceValue: 未知类型 " + (int) type);
                        value = null;
                        break;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(dataInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(dataInputStream, null);
            return value;
        } catch (Exception e) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "decodePreferenceValue: 解码失败", e);
            return null;
        }
    }

    @Override // android.app.backup.BackupAgent
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) {
        Log.d("MyTVBackupAgent", "onBackup: 开始键值对备份");
        try {
            SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            SharedPreferences preferences = sharedPrefs.getPreferences(applicationContext);
            // A missing APP_BACKUP_ENABLE entry counts as enabled.
            boolean backupEnabled = preferences.getBoolean("APP_BACKUP_ENABLE", true);
            if (!backupEnabled) {
                Log.d("MyTVBackupAgent", "onBackup: 用户已禁用备份，跳过备份操作");
                // When backup is disabled, no entities are written, but the same marker byte as a
                // normal backup still goes to newState when newState is present.
                if (newState != null) {
                    FileDescriptor fileDescriptor = newState.getFileDescriptor();
                    FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(fileDescriptor), fileDescriptor);
                    try {
                        fileOutputStream.write(Marker.byteOf(marker));
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                    return;
                }
                return;
            }
            // getAll supplies the full key-to-value map that the loop below encodes entry by
            // entry.
            Map<String, ?> all = preferences.getAll();
            Log.d("MyTVBackupAgent", "onBackup: 共有 " + all.size() + " 个设置项需要备份");
            // If data is null, no entities are written, but the state marker is still written
            // below.
            if (data != null) {
                Iterator it = all.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // The try wraps each key on its own, so one failing value is logged and the
                    // loop moves on to the next entry.
                    try {
                        byte[] bytes = encodePreferenceValue(value);
                        if (bytes != null) {
                            // The size passed to the header matches the number of bytes written
                            // next, which is what the restore side later reads back as
                            // getDataSize.
                            data.writeEntityHeader(key, bytes.length);
                            data.writeEntityData(bytes, bytes.length);
                            Log.d("MyTVBackupAgent", "onBackup: 备份 " + key + " = " + value + " (" + bytes.length + " bytes)");
                        }
                    } catch (Exception e) {
                        SentryLogcatAdapter.w("MyTVBackupAgent", "onBackup: 跳过无法备份的键 " + key, e);
                    }
                }
            }
            // The marker byte is written only after every entity has been handled.
            if (newState != null) {
                FileDescriptor fileDescriptor = newState.getFileDescriptor();
                FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(fileDescriptor), fileDescriptor);
                try {
                    fileOutputStream.write(Marker.byteOf(marker));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            }
            Log.d("MyTVBackupAgent", "onBackup: 键值对备份完成");
        } catch (Exception e2) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "onBackup: 键值对备份失败", e2);
        }
    }

    @Override // android.app.backup.BackupAgent
    public void onFullBackup(FullBackupDataOutput data) {
        Log.d("MyTVBackupAgent", "onFullBackup: 开始完整备份");
        try {
            SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            SharedPreferences preferences = sharedPrefs.getPreferences(applicationContext);
            boolean backupEnabled = preferences.getBoolean("APP_BACKUP_ENABLE", true);
            if (!backupEnabled) {
                Log.d("MyTVBackupAgent", "onFullBackup: 用户已禁用备份，跳过备份操作");
            } else {
                super.onFullBackup(data);
                Log.d("MyTVBackupAgent", "onFullBackup: 完整备份完成");
            }
        } catch (Exception e) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "onFullBackup: 完整备份失败", e);
        }
    }

    @Override // android.app.backup.BackupAgent
    public void onRestore(BackupDataInput backupDataInput, int appVersionCode, ParcelFileDescriptor parcelFileDescriptor) {
        Log.d("MyTVBackupAgent", "onRestore: 开始键值对恢复, appVersionCode=" + appVersionCode);
        try {
            SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            SharedPreferences preferences = sharedPrefs.getPreferences(applicationContext);
            // This reads the flag's current local value before any restored entity is applied, so
            // an APP_BACKUP_ENABLE value inside the backup cannot affect this run.
            boolean backupEnabled = preferences.getBoolean("APP_BACKUP_ENABLE", true);
            if (!backupEnabled) {
                Log.d("MyTVBackupAgent", "onRestore: 用户已禁用备份，跳过恢复操作");
                if (parcelFileDescriptor != null) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(fileDescriptor), fileDescriptor);
                    try {
                        fileOutputStream.write(Marker.byteOf(marker));
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                    return;
                }
                return;
            }
            // A single editor collects every restored value, and nothing is written until apply is
            // called after the loop.
            SharedPreferences.Editor editor = preferences.edit();
            int restoredCount = 0;
            // A null backupDataInput skips the loop entirely, but the editor is still applied and
            // the marker is still written.
            while (backupDataInput != null && backupDataInput.readNextHeader()) {
                String key = backupDataInput.getKey();
                int dataSize = backupDataInput.getDataSize();
                try {
                    // The buffer is sized from the entity header and filled by readEntityData
                    // before it is decoded.
                    byte[] bytes = new byte[dataSize];
                    backupDataInput.readEntityData(bytes, 0, dataSize);
                    Object value = decodePreferenceValue(bytes);
                    // A null decode result leaves the existing preference untouched and is not
                    // counted.
                    if (value != null) {
                        if (value instanceof String) {
                            editor.putString(key, (String) value);
                        } else if (value instanceof Set) {
                            if (!(value instanceof Set)) {
                                value = null;
                            }
                            Set set = (Set) value;
                            if (set != null) {
                                editor.putStringSet(key, set);
                            }
                        } else if (value instanceof Integer) {
                            editor.putInt(key, ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            editor.putLong(key, ((Number) value).longValue());
                        } else if (value instanceof Float) {
                            editor.putFloat(key, ((Number) value).floatValue());
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(key, ((Boolean) value).booleanValue());
                        }
                        // Counts only the entries that decoded to a non-null value and were put
                        // into the editor.
                        restoredCount++;
                        Log.d("MyTVBackupAgent", "onRestore: 恢复 " + key + " = " + value);
                    }
                } catch (Exception e) {
                    SentryLogcatAdapter.w("MyTVBackupAgent", "onRestore: 跳过无法恢复的键 " + key, e);
                    // On failure, skipEntityData is called before the loop reads the next header.
                    backupDataInput.skipEntityData();
                }
            }
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background. Restored keys are merged with existing ones, and keys missing from the
            // backup are kept.
            editor.apply();
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                FileOutputStream fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(fileDescriptor), fileDescriptor);
                try {
                    // The marker byte goes to the new state file after the restore, the same byte
                    // onBackup writes.
                    fileOutputStream.write(Marker.byteOf(marker));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            }
            Log.d("MyTVBackupAgent", "onRestore: 键值对恢复完成, 共恢复 " + restoredCount + " 个设置项");
        } catch (Exception e2) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "onRestore: 键值对恢复失败", e2);
        }
    }

    @Override // android.app.backup.BackupAgent
    public void onRestoreFile(ParcelFileDescriptor data, long size, File destination, int type, long mode, long mtime) {
        // A null destination is logged as "null" and not dereferenced.
        Log.d("MyTVBackupAgent", "onRestoreFile: 恢复文件 " + (destination != null ? destination.getAbsolutePath() : null) + ", size=" + size);
        try {
            SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            if (!sharedPrefs.getPreferences(applicationContext).getBoolean("APP_BACKUP_ENABLE", true)) {
                Log.d("MyTVBackupAgent", "onRestoreFile: 用户已禁用备份，跳过文件恢复");
            } else {
                super.onRestoreFile(data, size, destination, type, mode, mtime);
                Log.d("MyTVBackupAgent", "onRestoreFile: 文件恢复完成");
            }
        } catch (Exception e) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "onRestoreFile: 文件恢复失败", e);
        }
    }

    @Override // android.app.backup.BackupAgent
    public void onRestoreFinished() {
        Log.d("MyTVBackupAgent", "onRestoreFinished: 恢复完成");
        try {
            SharedPrefs sharedPrefs = SharedPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            sharedPrefs.init(applicationContext);
        } catch (Exception e) {
            SentryLogcatAdapter.e("MyTVBackupAgent", "onRestoreFinished: 重新初始化失败", e);
        }
    }

    /**
     * Supplies the single byte value that marks a state file written by this agent.
     */
    public static final class Marker {
        /**
         * The DefaultConstructorMarker argument is ignored. This constructor just delegates to the
         * no-argument one.
         */
        public Marker(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Static accessor used by every state-file write. It returns the same value as calling
         * getByte on the given instance.
         */
        public static final int byteOf(Marker marker) {
            return marker.getByte();
        }

        // Single byte written to the new state file after a key-value backup or restore
        public final int getByte() {
            // FileOutputStream.write(int) writes only the low 8 bits. 219 lies within 0 to 255, so
            // it is written as that single byte unchanged.
            return 219;
        }

        public Marker() {
        }
    }
}
