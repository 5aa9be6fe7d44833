/*
 * Holds the front and back images of a check together with their content type and their
 * compression and encryption flags, as a Wire message that Android can also parcel. Instances come
 * from the field constructor, from the Builder through the private Builder constructor, or from
 * the Parcel constructor, which reads back what writeToParcel writes. When parceled, each Boolean
 * field is flattened to a single byte, so a null flag does not survive the trip, while the
 * ContentType enum goes through Parcel's generic value encoding. equals and hashCode both cover
 * all seven fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CheckImage extends Message implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<CheckImage> CREATOR = new Creator<CheckImage>() {

        public CheckImage createFromParcel(Parcel in) {
            return new CheckImage(in);
        }

        public CheckImage[] newArray(int size) {
            return new CheckImage[size];
        }
    };

    /**
     * The images are held as strings that this class stores, compares and parcels without ever
     * decoding them.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String BackImage;
    /**
     * The DEFAULT_ constants are plain values: fields start as null, and no constructor here fills
     * them in from these defaults.
     */
    public static final String DEFAULT_BACKIMAGE = "";

    @ProtoField(tag = 2, type = Message.Datatype.BOOL)
    public Boolean CompressionFormat;
    public static final Boolean DEFAULT_COMPRESSIONFORMAT = false;

    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public ContentTypeEnum ContentType;
    public static final ContentTypeEnum DEFAULT_CONTENTTYPE = ContentTypeEnum.GIF;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String EncryptionAlgorithm;
    public static final String DEFAULT_ENCRYPTIONALGORITHM = "";

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String FrontImage;
    public static final String DEFAULT_FRONTIMAGE = "";

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public Boolean IsCompressed;
    /**
     * Aliases DEFAULT_COMPRESSIONFORMAT, and DEFAULT_ISENCRYPTED aliases this one in turn, so all
     * three Boolean defaults are false.
     */
    public static final Boolean DEFAULT_ISCOMPRESSED = DEFAULT_COMPRESSIONFORMAT;

    @ProtoField(tag = 7, type = Message.Datatype.BOOL)
    public Boolean IsEncrypted;
    public static final Boolean DEFAULT_ISENCRYPTED = DEFAULT_ISCOMPRESSED;

    public CheckImage() {
    }

    /**
     * Stores each argument as given without checks, so any field may be null.
     */
    public CheckImage(String BackImage,
                      Boolean CompressionFormat,
                      ContentTypeEnum ContentType,
                      String EncryptionAlgorithm,
                      String FrontImage,
                      Boolean IsCompressed,
                      Boolean IsEncrypted) {
        this.BackImage = BackImage;
        this.CompressionFormat = CompressionFormat;
        this.ContentType = ContentType;
        this.EncryptionAlgorithm = EncryptionAlgorithm;
        this.FrontImage = FrontImage;
        this.IsCompressed = IsCompressed;
        this.IsEncrypted = IsEncrypted;
    }

    /**
     * Used only by Builder.build(); setBuilder runs after the chained constructor has filled all
     * seven fields.
     */
    private CheckImage(Builder builder) {
        this(builder.BackImage, builder.CompressionFormat, builder.ContentType,
                builder.EncryptionAlgorithm, builder.FrontImage, builder.IsCompressed,
                builder.IsEncrypted);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckImage)) return false;
        CheckImage other = (CheckImage) o;
        // Stops at the first differing field; Message's two-argument equals helper treats a field
        // that is null on both sides as equal.
        return equals(BackImage, other.BackImage)
                && equals(CompressionFormat, other.CompressionFormat)
                && equals(ContentType, other.ContentType)
                && equals(EncryptionAlgorithm, other.EncryptionAlgorithm)
                && equals(FrontImage, other.FrontImage)
                && equals(IsCompressed, other.IsCompressed)
                && equals(IsEncrypted, other.IsEncrypted);
    }

    public String getBackImage() {
        return BackImage;
    }

    public Boolean getCompressionFormat() {
        return CompressionFormat;
    }

    public ContentTypeEnum getContentType() {
        return ContentType;
    }

    public String getEncryptionAlgorithm() {
        return EncryptionAlgorithm;
    }

    public String getFrontImage() {
        return FrontImage;
    }

    public Boolean getIsCompressed() {
        return IsCompressed;
    }

    public Boolean getIsEncrypted() {
        return IsEncrypted;
    }

    @Override
    public int hashCode() {
        // Recomputed on every call, since the setters can change the fields.
        int result = 0;
        if (result == 0) {
            // Folds the fields as result*37 + hash, with null counting as 0. Example: with only
            // IsEncrypted = true set, the result is Boolean.TRUE.hashCode() = 1231; with only
            // IsCompressed = true it is 1231 * 37 = 45547.
            result = BackImage != null ? BackImage.hashCode() : 0;
            result = result * 37 + (CompressionFormat != null ? CompressionFormat.hashCode() : 0);
            result = result * 37 + (ContentType != null ? ContentType.hashCode() : 0);
            result = result * 37 + (EncryptionAlgorithm != null ? EncryptionAlgorithm.hashCode() : 0);
            result = result * 37 + (FrontImage != null ? FrontImage.hashCode() : 0);
            result = result * 37 + (IsCompressed != null ? IsCompressed.hashCode() : 0);
            result = result * 37 + (IsEncrypted != null ? IsEncrypted.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }


    /**
     * The setters change the instance in place, so an instance must not be changed while it is
     * stored as a key in a hash-based collection.
     */
    public void setBackImage(String BackImage) {
        this.BackImage = BackImage;
    }

    public void setCompressionFormat(Boolean CompressionFormat) {
        this.CompressionFormat = CompressionFormat;
    }

    public void setContentType(ContentTypeEnum ContentType) {
        this.ContentType = ContentType;
    }

    public void setEncryptionAlgorithm(String EncryptionAlgorithm) {
        this.EncryptionAlgorithm = EncryptionAlgorithm;
    }

    public void setFrontImage(String FrontImage) {
        this.FrontImage = FrontImage;
    }

    public void setIsCompressed(Boolean IsCompressed) {
        this.IsCompressed = IsCompressed;
    }

    public void setIsEncrypted(Boolean IsEncrypted) {
        this.IsEncrypted = IsEncrypted;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel layout that the Parcel constructor reads back;
        // the two must be kept in step.
        dest.writeString(BackImage);
        // Each Boolean becomes one byte, 0x01 only for TRUE; null and false both write 0x00, so a
        // null flag comes back as false.
        dest.writeByte((byte) (Boolean.TRUE.equals(CompressionFormat) ? 0x01 : 0x00));
        // writeValue tags the enum with its type and accepts null, so a null ContentType is
        // restored as null.
        dest.writeValue(ContentType);
        dest.writeString(EncryptionAlgorithm);
        dest.writeString(FrontImage);
        dest.writeByte((byte) (Boolean.TRUE.equals(IsCompressed) ? 0x01 : 0x00));
        dest.writeByte((byte) (Boolean.TRUE.equals(IsEncrypted) ? 0x01 : 0x00));
    }

    public CheckImage(Parcel in) {
        BackImage = in.readString();
        // Any nonzero byte reads as true, which matches the 0x01 written for TRUE.
        CompressionFormat = in.readByte() != 0x00;
        // The class loader is passed so that readValue can resolve ContentTypeEnum while reading
        // the value back.
        ContentType = (ContentTypeEnum) in.readValue(ContentTypeEnum.class.getClassLoader());
        EncryptionAlgorithm = in.readString();
        FrontImage = in.readString();
        IsCompressed = in.readByte() != 0x00;
        IsEncrypted = in.readByte() != 0x00;
    }

    public static final long serialVersionUID = 0L;

    /**
     * A mutable holder for field values; each setter returns this for chaining, and build() can be
     * called repeatedly to make separate instances.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CheckImage> {

        public String BackImage;
        public Boolean CompressionFormat;
        public ContentTypeEnum ContentType;
        public String EncryptionAlgorithm;
        public String FrontImage;
        public Boolean IsCompressed;
        public Boolean IsEncrypted;

        public Builder BackImage(String BackImage) {
            this.BackImage = BackImage;
            return this;
        }

        public Builder CompressionFormat(Boolean CompressionFormat) {
            this.CompressionFormat = CompressionFormat;
            return this;
        }

        public Builder ContentType(ContentTypeEnum ContentType) {
            this.ContentType = ContentType;
            return this;
        }

        public Builder EncryptionAlgorithm(String EncryptionAlgorithm) {
            this.EncryptionAlgorithm = EncryptionAlgorithm;
            return this;
        }

        public Builder FrontImage(String FrontImage) {
            this.FrontImage = FrontImage;
            return this;
        }

        public Builder IsCompressed(Boolean IsCompressed) {
            this.IsCompressed = IsCompressed;
            return this;
        }

        public Builder IsEncrypted(Boolean IsEncrypted) {
            this.IsEncrypted = IsEncrypted;
            return this;
        }

        public CheckImage build() {
            return new CheckImage(this);
        }

        /**
         * Pre-fills every field from an existing message by reference; given null, it returns
         * after the super call and leaves every field null.
         */
        public Builder(CheckImage checkImage) {
            super(checkImage);
            if (checkImage == null) {
                return;
            }
            this.BackImage = checkImage.BackImage;
            this.CompressionFormat = checkImage.CompressionFormat;
            this.ContentType = checkImage.ContentType;
            this.EncryptionAlgorithm = checkImage.EncryptionAlgorithm;
            this.FrontImage = checkImage.FrontImage;
            this.IsCompressed = checkImage.IsCompressed;
            this.IsEncrypted = checkImage.IsEncrypted;
        }

        public Builder() {
        }
    }

}
