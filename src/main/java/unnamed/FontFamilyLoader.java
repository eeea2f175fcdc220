/*
 * Runs one of three font operations, chosen by kind, against a FontRegistry and a PromiseHolder.
 * Kind 0 builds a typeface from a name and a local file URI and passes it to
 * FontRegistry.useTypeface. Kind 1 validates a list of FontFaceRecord faces. On API 29 and later
 * it loads every face, rejects clashing styles and merges the fonts into one custom-fallback
 * Typeface; earlier versions load only the face nearest weight 400. Any other kind returns
 * FontRegistry.resolveLoadedFonts, and every throwable leaves invoke through sneakyThrow.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Build;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.font.FontFaceRecord;
import expo.modules.kotlin.exception.CodedException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * invoke takes an Object[] whose first two slots are read by kinds 0 and 1; kind is fixed at
 * construction.
 */
public final class FontFamilyLoader implements Function1 {
    /** Operation run by invoke: 0 loads a single font file, 1 loads a family of faces, any other value calls FontRegistry.g. */
    public final int kind;
    /**
     * Supplies typefaceFromFile and the app context used to resolve face URIs on API 29 and later.
     */
    public final FontRegistry registry;
    /**
     * Passed unchanged to FontRegistry.useTypeface or resolveLoadedFonts; this class never reads
     * it itself.
     */
    public final PromiseHolder promise;

    /**
     * Fixes kind at 2, so invoke always takes the default branch and returns what
     * resolveLoadedFonts returns.
     */
    public FontFamilyLoader(PromiseHolder promiseHolder, FontRegistry fontRegistry) {
        this.kind = 2;
        this.promise = promiseHolder;
        this.registry = fontRegistry;
    }

    public FontFamilyLoader(FontRegistry fontRegistry, PromiseHolder promiseHolder, int kind) {
        this.kind = kind;
        this.registry = fontRegistry;
        this.promise = promiseHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    ((Object[]) obj).getClass();
                    Object nameArg = ((Object[]) obj)[0];
                    String localUri = (String) ((Object[]) obj)[1];
                    // obj[0] is cast to String as the font name and obj[1] as the local URI; wrong
                    // types fail with ClassCastException, which sneakyThrow rethrows.
                    String fontName = (String) nameArg;
                    // The typeface is built from the file first, so a failure in typefaceFromFile
                    // means useTypeface is never called.
                    FontRegistry.useTypeface(this.promise, this.registry, fontName, this.registry.typefaceFromFile(fontName, localUri));
                    return Unit.INSTANCE;
                }
                case 1: {
                    ((Object[]) obj).getClass();
                    Object familyArg = ((Object[]) obj)[0];
                    List faces = (List) ((Object[]) obj)[1];
                    String familyName = (String) familyArg;
                    Typeface typeface;
                    // An empty faces list skips everything below and throws the CodedException in
                    // the else branch.
                    if (!faces.isEmpty()) {
                        familyName.getClass();
                        Iterator it = faces.iterator();
                        while (it.hasNext()) {
                            FontFaceRecord face = (FontFaceRecord) it.next();
                            Integer weight = face.getWeight();
                            // A face with no weight counts as 400. The check accepts 1 through
                            // 1000 inclusive, so 0 and 1001 throw while 1 and 1000 pass. Every
                            // face is checked before any file is read.
                            int weightValue = weight != null ? weight.intValue() : 400;
                            if (1 > weightValue || weightValue >= 1001) {
                                String message = "Font face '" + face.getLocalUri() + "' for family '" + familyName + "' declares weight " + weightValue + ", but weight must be between 1 and 1000. Set the 'weight' of this face to a value in that range.";
                                throw new CodedException(message, null);
                            }
                        }
                        FontFaceRecord firstFace = (FontFaceRecord) CollectionsKt.first(faces);
                        // Only a single face with neither weight nor style loads its file
                        // directly. One face with weight 700, or two faces of any kind, go through
                        // family building or nearest-400 selection instead.
                        if (faces.size() != 1 || firstFace.getWeight() != null || firstFace.getStyle() != null) {
                            int sdk = Build.VERSION.SDK_INT;
                            // Holds the style word used in the duplicate-face message; it changes
                            // to normal only when the clashing face is upright.
                            String styleName = "italic";
                            // The android.graphics.fonts Font and FontFamily classes and
                            // Typeface.CustomFallbackBuilder need API 29, so older versions fall
                            // back to picking one face.
                            if (sdk >= 29) {
                                Iterable faceIterable = (Iterable) faces;
                                ArrayList sources = new ArrayList(CollectionsKt.collectionSizeOrDefault(faceIterable, 10));
                                Iterator sourceIterator = faceIterable.iterator();
                                while (sourceIterator.hasNext()) {
                                    FontFaceRecord face = (FontFaceRecord) sourceIterator.next();
                                    String localUri = face.getLocalUri();
                                    // The React context is looked up again for each face. If it is
                                    // null, loading stops with ContextMissingException before any
                                    // file is read.
                                    ReactApplicationContext reactContext = this.registry.getAppContext().getReactContext();
                                    if (reactContext == null) {
                                        throw new ContextMissingException(2);
                                    }
                                    // sources keeps face order, so the zip below pairs each face
                                    // with its own resolved source; both lists have the same
                                    // length.
                                    sources.add(FontUriResolver.resolve(localUri, familyName, reactContext));
                                }
                                List facesWithSources = CollectionsKt.zip(faceIterable, sources);
                                ArrayList loadedFaces = new ArrayList(CollectionsKt.collectionSizeOrDefault(facesWithSources, 10));
                                Iterator loadIterator = facesWithSources.iterator();
                                while (loadIterator.hasNext()) {
                                    Pair pair = (Pair) loadIterator.next();
                                    FontFaceRecord face = (FontFaceRecord) pair.getFirst();
                                    FontFileSource fontFileSource = (FontFileSource) pair.getSecond();
                                    FontFaceInfo loadedFace;
                                    try {
                                        // An IOException from one face aborts the whole family,
                                        // wrapped in a CodedException that keeps the cause.
                                        loadedFace = FontFaceFactory.load(face, fontFileSource);
                                    } catch (IOException e) {
                                        String message = "Could not read font face '" + face.getLocalUri() + "' for family '" + familyName + "'. The file may be corrupted or in a format Android can't parse. Open it in a font editor to check it, or replace it with a valid .ttf or .otf file.";
                                        throw new CodedException(message, e);
                                    }
                                    loadedFaces.add(loadedFace);
                                }
                                List facesWithFonts = CollectionsKt.zip(faceIterable, loadedFaces);
                                ArrayList actualFaces = new ArrayList(CollectionsKt.collectionSizeOrDefault(facesWithFonts, 10));
                                Iterator actualIterator = facesWithFonts.iterator();
                                while (actualIterator.hasNext()) {
                                    Pair pair = (Pair) actualIterator.next();
                                    FontFaceRecord face = (FontFaceRecord) pair.getFirst();
                                    FontFaceInfo fontFaceInfo = (FontFaceInfo) pair.getSecond();
                                    String localUri = face.getLocalUri();
                                    // The rebuilt records carry the weight and slant reported by
                                    // the loaded Font, not the declared ones, so the duplicate
                                    // check compares what the files actually contain. For example,
                                    // a face declared 700 whose font reports 400 clashes with a
                                    // real 400 face.
                                    Integer actualWeight = Integer.valueOf(fontFaceInfo.font.getStyle().getWeight());
                                    String actualStyle = "normal";
                                    if (fontFaceInfo.font.getStyle().getSlant() == FontStyle.FONT_SLANT_ITALIC) {
                                        actualStyle = "italic";
                                    }
                                    actualFaces.add(new FontFaceRecord(localUri, actualWeight, actualStyle));
                                }
                                // Reject two faces that resolve to the same weight and style
                                LinkedHashMap uriByStyle = new LinkedHashMap();
                                Iterator styleIterator = actualFaces.iterator();
                                while (styleIterator.hasNext()) {
                                    FontFaceRecord face = (FontFaceRecord) styleIterator.next();
                                    Integer faceWeight = face.getWeight();
                                    // actualWeight is always set in the rebuilt records, so the
                                    // 400 default never applies here.
                                    int weightValue = faceWeight != null ? faceWeight.intValue() : 400;
                                    boolean isItalic = Intrinsics.areEqual(face.getStyle(), "italic");
                                    // The key is (weight, italic flag). The face stored first for
                                    // a key is the one named first in the error message.
                                    Pair styleKey = new Pair(Integer.valueOf(weightValue), Boolean.valueOf(isItalic));
                                    String existingUri = (String) uriByStyle.get(styleKey);
                                    if (existingUri != null) {
                                        if (!isItalic) {
                                            styleName = "normal";
                                        }
                                        StringBuilder sb = new StringBuilder("Font family '");
                                        sb.append(familyName);
                                        sb.append("' declares two faces with weight ");
                                        sb.append(weightValue);
                                        sb.append(" and style '");
                                        sb.append(styleName);
                                        sb.append("': '");
                                        sb.append(existingUri);
                                        sb.append("' and '");
                                        String localUri = face.getLocalUri();
                                        String message = sb.append(localUri).append("'. Give each face of a family a distinct weight or style so the correct file is selected at render time.").toString();
                                        throw new CodedException(message, null);
                                    }
                                    uriByStyle.put(styleKey, face.getLocalUri());
                                }
                                // Every primary font is added in face order and its (weight,
                                // slant) recorded. The check above already ensures no two primary
                                // fonts share a weight and italic flag.
                                LinkedHashSet seenStyles = new LinkedHashSet();
                                ArrayList fonts = new ArrayList();
                                Iterator primaryIterator = loadedFaces.iterator();
                                while (primaryIterator.hasNext()) {
                                    FontFaceInfo fontFaceInfo = (FontFaceInfo) primaryIterator.next();
                                    Font font = fontFaceInfo.font;
                                    Pair fontStyle = new Pair(Integer.valueOf(font.getStyle().getWeight()), Integer.valueOf(font.getStyle().getSlant()));
                                    seenStyles.add(fontStyle);
                                    fonts.add(fontFaceInfo.font);
                                }
                                // Extra fonts from each face are appended after all primaries, and
                                // only when their (weight, slant) is new. A primary font therefore
                                // wins over an extra of the same style, and the first extra wins
                                // among extras.
                                Iterator extraIterator = loadedFaces.iterator();
                                while (extraIterator.hasNext()) {
                                    FontFaceInfo fontFaceInfo = (FontFaceInfo) extraIterator.next();
                                    List<Font> extraFonts = (List<Font>) fontFaceInfo.extraFonts;
                                    for (Font extraFont : extraFonts) {
                                        Pair fontStyle = new Pair(Integer.valueOf(extraFont.getStyle().getWeight()), Integer.valueOf(extraFont.getStyle().getSlant()));
                                        if (seenStyles.add(fontStyle)) {
                                            fonts.add(extraFont);
                                        }
                                    }
                                }
                                // fonts is never empty here, because faces is non-empty and each
                                // face contributes its primary font. The first font seeds the
                                // builder and the rest are added after it in order.
                                FontFamily.Builder familyBuilder = new FontFamily.Builder((Font) fonts.get(0));
                                Iterator fontIterator = CollectionsKt.drop(fonts, 1).iterator();
                                while (fontIterator.hasNext()) {
                                    Font font = (Font) fontIterator.next();
                                    try {
                                        familyBuilder.addFont(font);
                                    } catch (IllegalArgumentException e) {
                                        String message = "expo-font couldn't build the font family '" + familyName + "' because of an internal error. Please report this at https://github.com/expo/expo/issues.";
                                        throw new CodedException(message, e);
                                    }
                                }
                                FontFamily family = familyBuilder.build();
                                family.getClass();
                                // The whole family becomes one Typeface through
                                // CustomFallbackBuilder, so rendering can choose among its fonts
                                // by weight and slant.
                                typeface = new Typeface.CustomFallbackBuilder(family).build();
                                typeface.getClass();
                            } else {
                                // Pick the face closest to weight 400, preferring upright on ties
                                int bestDistance = Integer.MAX_VALUE;
                                boolean bestItalic = true;
                                int bestIndex = 0;
                                int index = 0;
                                for (Object item : faces) {
                                    FontFaceRecord face = (FontFaceRecord) item;
                                    Integer faceWeight = face.getWeight();
                                    int distance = Math.abs((faceWeight != null ? faceWeight.intValue() : 400) - 400);
                                    boolean isItalic = Intrinsics.areEqual(face.getStyle(), "italic");
                                    // Example with faces 700 normal, 300 italic and 500 normal:
                                    // the distances are 300, 100 and 100. The first face wins
                                    // against the initial MAX_VALUE, the second replaces it with a
                                    // smaller distance, and the third replaces that on the tie
                                    // because it is upright, so index 2 is chosen. A tie between
                                    // two upright faces keeps the earlier one.
                                    if (distance < bestDistance || (distance == bestDistance && bestItalic && !isItalic)) {
                                        bestIndex = index;
                                        bestItalic = isItalic;
                                        bestDistance = distance;
                                    }
                                    index++;
                                }
                                // Only the chosen face's file is loaded; the other faces do not
                                // affect the typeface on these versions.
                                typeface = this.registry.typefaceFromFile(familyName, ((FontFaceRecord) faces.get(bestIndex)).getLocalUri());
                            }
                        } else {
                            typeface = this.registry.typefaceFromFile(familyName, firstFace.getLocalUri());
                        }
                    } else {
                        String message = "Could not load font family '" + familyName + "' because 'faces' is empty. Pass at least one face with a 'localUri' pointing to a font file.";
                        throw new CodedException(message, null);
                    }
                    // Every successful family path reaches here and registers the typeface under
                    // the family name.
                    FontRegistry.useTypeface(this.promise, this.registry, familyName, typeface);
                    return Unit.INSTANCE;
                }
                default: {
                    ((Object[]) obj).getClass();
                    // Unlike kinds 0 and 1, this branch returns the result of resolveLoadedFonts
                    // instead of Unit.INSTANCE.
                    return FontRegistry.resolveLoadedFonts(this.promise, this.registry);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword only ends this path. The caught
            // throwable leaves invoke with its own type, whether CodedException,
            // ClassCastException or another.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable is thrown
        // unchanged with its stack trace.
        throw (T) thrown;
    }
}
