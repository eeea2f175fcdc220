/*
 * Supplies type references on demand. Each shared constant carries an index, and invoke switches
 * on that index to return the TypeReferences result for a file-system option, handle or plain
 * value type. A constant does no work until invoke runs, and invoke stores nothing in this class,
 * so TypeReferences is called on every call. Several constants resolve to the same String
 * reference yet stay distinct objects, so only identity, not the value returned, tells them apart.
 */
package unnamed;

import expo.modules.filesystem.DownloadOptions;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.ReadingOptions;
import expo.modules.filesystem.legacy.WritingOptions;

import java.net.URI;

public final class ProviderType implements NativeThunk {
    /**
     * Indexes run from 0x0 to 0x1D, one per constant. Each index has its own case in invoke,
     * except the last, which reaches the default branch.
     */
    public static final ProviderType READING_OPTIONS_TYPE            = new ProviderType(0x0);
    public static final ProviderType STRING_TYPE_1                   = new ProviderType(0x1);
    public static final ProviderType STRING_TYPE_2                   = new ProviderType(0x2);
    public static final ProviderType WRITING_OPTIONS_TYPE            = new ProviderType(0x3);
    public static final ProviderType UPLOAD_OPTIONS_TYPE             = new ProviderType(0x4);
    public static final ProviderType STRING_TYPE_3                   = new ProviderType(0x5);
    /**
     * Index 0x6 is one of four that yield a nullable String reference; the others are 0xC, 0xD and
     * 0x1D.
     */
    public static final ProviderType NULLABLE_STRING_TYPE_1          = new ProviderType(0x6);
    public static final ProviderType DOWNLOAD_OPTIONS_LEGACY_TYPE    = new ProviderType(0x7);
    public static final ProviderType STRING_TYPE_4                   = new ProviderType(0x8);
    public static final ProviderType STRING_TYPE_5                   = new ProviderType(0x9);
    public static final ProviderType STRING_TYPE_6                   = new ProviderType(0xA);
    public static final ProviderType DOWNLOAD_OPTIONS_LEGACY_TYPE_2  = new ProviderType(0xB);
    public static final ProviderType NULLABLE_STRING_TYPE_2          = new ProviderType(0xC);
    public static final ProviderType NULLABLE_STRING_TYPE_3          = new ProviderType(0xD);
    public static final ProviderType STRING_TYPE_7                   = new ProviderType(0xE);
    public static final ProviderType STRING_TYPE_8                   = new ProviderType(0xF);
    public static final ProviderType UPLOAD_OPTIONS_TYPE_2           = new ProviderType(0x10);
    public static final ProviderType STRING_TYPE_9                   = new ProviderType(0x11);
    public static final ProviderType STRING_TYPE_10                  = new ProviderType(0x12);
    public static final ProviderType STRING_TYPE_11                  = new ProviderType(0x13);
    /**
     * Indexes 0x14 to 0x1B map to the types from the non-legacy filesystem package and to URI,
     * each through the non-null ofType form.
     */
    public static final ProviderType FILE_TYPE                       = new ProviderType(0x14);
    public static final ProviderType FILE_HANDLE_TYPE                = new ProviderType(0x15);
    public static final ProviderType DIRECTORY_TYPE                  = new ProviderType(0x16);
    public static final ProviderType UPLOAD_TASK_TYPE                = new ProviderType(0x17);
    public static final ProviderType DOWNLOAD_TASK_TYPE              = new ProviderType(0x18);
    public static final ProviderType WATCHER_TYPE                    = new ProviderType(0x19);
    public static final ProviderType URI_TYPE                        = new ProviderType(0x1A);
    public static final ProviderType PATH_TYPE                       = new ProviderType(0x1B);
    /**
     * Unlike the other option types, DownloadOptions comes back through ofNullableType, so its
     * reference admits null even though the name does not say so.
     */
    public static final ProviderType DOWNLOAD_OPTIONS_TYPE           = new ProviderType(0x1C);
    public static final ProviderType NULLABLE_STRING_TYPE_4          = new ProviderType(0x1D);

    /**
     * Chooses the case in invoke and is fixed at construction.
     */
    public final int index;

    /**
     * Any int is accepted here, negative ones included. A value without a matching case is not
     * rejected and resolves through the default branch of invoke.
     */
    public ProviderType(int i) {
        this.index = i;
    }

    /**
     * Example: FILE_TYPE holds 0x14, which is 20, so invoke takes case 0x14 and returns
     * TypeReferences.ofType(FileSystemFile.class). STRING_TYPE_1 and STRING_TYPE_2 both return
     * ofType(String.class).
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0x0:
                return TypeReferences.ofType(ReadingOptions.class);
            case 0x1:
                return TypeReferences.ofType(String.class);
            case 0x2:
                return TypeReferences.ofType(String.class);
            case 0x3:
                return TypeReferences.ofType(WritingOptions.class);
            case 0x4:
                return TypeReferences.ofType(FileSystemUploadOptions.class);
            case 0x5:
                return TypeReferences.ofType(String.class);
            case 0x6:
                // ofNullableType instead of ofType marks the String as allowed to be null; that is
                // the only difference from cases such as 0x5.
                return TypeReferences.ofNullableType(String.class);
            case 0x7:
                return TypeReferences.ofType(DownloadOptionsLegacy.class);
            case 0x8:
                return TypeReferences.ofType(String.class);
            case 0x9:
                return TypeReferences.ofType(String.class);
            case 0xA:
                return TypeReferences.ofType(String.class);
            // Index 0xB repeats the DownloadOptionsLegacy reference that 0x7 returns.
            case 0xB:
                return TypeReferences.ofType(DownloadOptionsLegacy.class);
            case 0xC:
                return TypeReferences.ofNullableType(String.class);
            case 0xD:
                return TypeReferences.ofNullableType(String.class);
            case 0xE:
                return TypeReferences.ofType(String.class);
            case 0xF:
                return TypeReferences.ofType(String.class);
            // Index 0x10 returns the same FileSystemUploadOptions reference as 0x4.
            case 0x10:
                return TypeReferences.ofType(FileSystemUploadOptions.class);
            case 0x11:
                return TypeReferences.ofType(String.class);
            case 0x12:
                return TypeReferences.ofType(String.class);
            case 0x13:
                return TypeReferences.ofType(String.class);
            case 0x14:
                return TypeReferences.ofType(FileSystemFile.class);
            case 0x15:
                return TypeReferences.ofType(FileSystemFileHandle.class);
            case 0x16:
                return TypeReferences.ofType(FileSystemDirectory.class);
            case 0x17:
                return TypeReferences.ofType(FileSystemUploadTask.class);
            case 0x18:
                return TypeReferences.ofType(FileSystemDownloadTask.class);
            case 0x19:
                return TypeReferences.ofType(FileSystemWatcher.class);
            case 0x1A:
                return TypeReferences.ofType(URI.class);
            case 0x1B:
                return TypeReferences.ofType(FileSystemPath.class);
            case 0x1C:
                return TypeReferences.ofNullableType(DownloadOptions.class);
            // Default serves 0x1D, the index of NULLABLE_STRING_TYPE_4, and every index without
            // its own case, returning a nullable String reference.
            default:
                return TypeReferences.ofNullableType(String.class);
        }
    }
}
