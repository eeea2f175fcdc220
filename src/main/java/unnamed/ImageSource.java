package unnamed;

/** Where an ImageDecoder reads an image from. */
public interface ImageSource {
}
