/*
 * Loads a colour state list from an XML selector resource and keeps the colour for each state.
 * inflateFromResource resolves the resource id from a TypedArray, checks that it is an xml
 * resource and finds the root tag. For a selector root, parseItems adds one ColorStateEntry per
 * direct item child, with its state set, to a StateListBuilder; a parse failure resets the
 * builder, so null is returned. buildColor lays any present hue, saturation, lightness or alpha
 * attribute over the default colour, and isStateful checks for more than one item or an attribute
 * count above 1.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Objects;

import jp.gr.java_conf.siranet.idphoto.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlStateList {
    public final int itemCount;
    /**
     * Each spec, as parseItems builds it, holds attribute ids: positive when the state must be on,
     * negated when it must be off.
     */
    public final int[][] stateSpecs;
    public final ColorStateEntry defaultColor;
    public final ColorStateEntry[] stateColors;
    @Nullable
    public final StateAttr hueAttr;
    @Nullable
    public final StateAttr saturationAttr;
    @Nullable
    public final StateAttr lightnessAttr;
    @Nullable
    public final StateAttr alphaAttr;

    /**
     * Takes every field from builder, casting each to the type declared here.
     */
    public XmlStateList(@NonNull StateListBuilder builder) {
        this.itemCount = builder.itemCount;
        this.defaultColor = (ColorStateEntry) builder.defaultColor;
        this.stateSpecs = (int[][]) builder.stateSpecs;
        this.stateColors = (ColorStateEntry[]) builder.stateColors;
        this.hueAttr = (StateAttr) builder.hueAttr;
        this.saturationAttr = (StateAttr) builder.saturationAttr;
        this.lightnessAttr = (StateAttr) builder.lightnessAttr;
        this.alphaAttr = (StateAttr) builder.alphaAttr;
    }

    @Nullable
    public static XmlStateList inflateFromResource(@NonNull Context context, @NonNull TypedArray ta, int which) {
        // getResourceId returns the default 0 when the attribute is unset or is not a resource
        // reference.
        int resId = ta.getResourceId(which, 0);
        if (resId == 0)
            return null;
        // Resources of any type other than xml, such as color, return null without being parsed.
        if (!Objects.equals(context.getResources().getResourceTypeName(resId), "xml"))
            return null;
        StateListBuilder stateListBuilder = new StateListBuilder(1);
        // The same reset in the catch drops items added before a failure, so a partial parse
        // returns null.
        stateListBuilder.reset();
        try (XmlResourceParser xmlResourceParser = context.getResources().getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(xmlResourceParser);
            int type;
            // Skips prolog events up to the root tag.
            do {
                type = xmlResourceParser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            String xmlName = xmlResourceParser.getName();
            // A root other than selector adds no items, so the method returns null.
            if (xmlName.equals("selector")) {
                parseItems(stateListBuilder, context, xmlResourceParser, attrs, context.getTheme());
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException ignored) {
            stateListBuilder.reset();
        }
        // Returns null whenever no item was added.
        return (stateListBuilder.itemCount != 0) ? new XmlStateList(stateListBuilder) : null;
    }

    public static void parseItems(StateListBuilder stateListBuilder, Context context, XmlResourceParser xmlResourceParser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are only tags exactly one level below the current element; deeper tags are
        // skipped, and the end tag of the parent stops the loop.
        int innerDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int eventType = xmlResourceParser.next();
            if (eventType == XmlPullParser.END_DOCUMENT)
                break;
            int depth = xmlResourceParser.getDepth();
            if (depth < innerDepth && eventType == XmlPullParser.END_TAG)
                break;
            if (eventType != XmlPullParser.START_TAG || depth > innerDepth || !xmlResourceParser.getName().equals("item"))
                continue;
            TypedArray a;
            Resources resources = context.getResources();
            final int[] itemAttrs = StyleableAttrs.itemAttrs;
            // Without a theme, attributes are read with obtainAttributes, which does not resolve
            // theme references.
            if (theme == null)
                a = resources.obtainAttributes(attrs, itemAttrs);
            else a = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            // Indexes 0 and 1 of itemAttrs supply the two resource ids; each is 0 when its
            // attribute is absent.
            @NonNull ColorStateEntry stateColor = ColorStateEntry
                    .builder(context,
                            a.getResourceId(0, 0),
                            a.getResourceId(1, 0),
                            new AbsoluteSize(0.0F))
                    .build();
            // The TypedArray is recycled once both ids are read and is not used after that.
            a.recycle();
            int attrCount = attrs.getAttributeCount();
            int[] stateSet = new int[attrCount];
            int pos = 0;
            // Every attribute except alpha and lStar becomes a state entry, +id when true and -id
            // when false; example: attributes A=true and B=false give {A, -B}.
            for (int i = 0; i < attrCount; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId == R.attr.alpha ||
                        stateResId == R.attr.lStar) {
                    continue;
                }
                final boolean hasState = attrs.getAttributeBooleanValue(i, false);
                stateSet[pos++] = hasState ? stateResId : -stateResId;
            }
            // trimStateSet cuts the array to the pos entries actually filled, dropping the slots
            // left by skipped attributes.
            stateListBuilder.addItem(StateSet.trimStateSet(stateSet, pos), stateColor);
        }
    }

    public final ColorStateEntry buildColor() {
        ColorStateEntry stateEntry;
        ColorStateEntry color = this.defaultColor;
        StateAttr hueAttr = this.hueAttr;
        StateAttr saturationAttr = this.saturationAttr;
        StateAttr lightnessAttr = this.lightnessAttr;
        StateAttr alphaAttr = this.alphaAttr;
        // With no attribute present, the default entry is returned unchanged.
        if (hueAttr == null && saturationAttr == null && lightnessAttr == null && alphaAttr == null) {
            stateEntry = color;
        } else {
            // Each present attribute overrides its component in a builder made from the default
            // colour.
            ColorStateBuilder builder = color.toBuilder();
            if (hueAttr != null) {
                builder.hue = hueAttr.value;
            }
            if (saturationAttr != null) {
                builder.saturation = saturationAttr.value;
            }
            if (lightnessAttr != null) {
                builder.lightness = lightnessAttr.value;
            }
            if (alphaAttr != null) {
                builder.alpha = alphaAttr.value;
            }
            stateEntry = builder.build();
        }
        return stateEntry;
    }

    public final boolean isStateful() {
        // Example: one item with alphaAttr.count 2 is stateful; one item with no attributes is
        // not.
        return this.itemCount > 1
                || (this.hueAttr != null && this.hueAttr.count > 1)
                || (this.saturationAttr != null && this.saturationAttr.count > 1)
                || (this.lightnessAttr != null && this.lightnessAttr.count > 1)
                || (this.alphaAttr != null && this.alphaAttr.count > 1);
    }
}
