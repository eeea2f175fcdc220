package unnamed;

/** A library file named in an archive, with the checksum that tells one version from another. */
public class ChecksumKey {
    public final String name;
    public final String checksum;

    public ChecksumKey(String name, String checksum) {
        this.name = name;
        this.checksum = checksum;
    }
}
