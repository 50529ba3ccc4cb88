/*
 * Holds one notification record as a value: an int id plus fifteen string fields. The strings
 * cover posting time, package, channel, template, text content, progress values, SDK versions and
 * conversation details. The constructor rejects null strings. equals, hashCode and toString all
 * use the same sixteen fields in constructor order, so two records are equal exactly when every
 * field matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHistory {
    public final String channelId;
    public final int id;
    /**
     * Flags and numbers such as this one, progress and the SDK versions are kept as strings, so
     * they are compared as text and "5" does not equal "05".
     */
    public final String isGroupConversation;
    public final String progressIndeterminate;
    public final String contentBigText;
    public final String contentText;
    public final String conversationTitle;
    public final String maxProgress;
    public final String minSdkVersion;
    public final String packageName;
    public final String postTime;
    public final String progress;
    public final String subText;
    public final String targetSdkVersion;
    public final String template;
    public final String title;

    /**
     * Every string is checked before any field is assigned, so a null argument throws with that
     * parameter's name and no object is returned; id is a primitive and needs no check.
     */
    public NotificationHistory(int id, String postTime, String packageName, String channelId, String template, String title, String contentText, String contentBigText, String subText, String maxProgress, String progress, String progressIndeterminate, String minSdkVersion, String targetSdkVersion, String conversationTitle, String isGroupConversation) {
        Intrinsics.checkNotNullParameter(postTime, "postTime");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(contentBigText, "contentBigText");
        Intrinsics.checkNotNullParameter(subText, "subText");
        Intrinsics.checkNotNullParameter(maxProgress, "maxProgress");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(progressIndeterminate, "progressIndeterminate");
        Intrinsics.checkNotNullParameter(minSdkVersion, "minSdkVersion");
        Intrinsics.checkNotNullParameter(targetSdkVersion, "targetSdkVersion");
        Intrinsics.checkNotNullParameter(conversationTitle, "conversationTitle");
        Intrinsics.checkNotNullParameter(isGroupConversation, "isGroupConversation");
        this.id = id;
        this.postTime = postTime;
        this.packageName = packageName;
        this.channelId = channelId;
        this.template = template;
        this.title = title;
        this.contentText = contentText;
        this.contentBigText = contentBigText;
        this.subText = subText;
        this.maxProgress = maxProgress;
        this.progress = progress;
        this.progressIndeterminate = progressIndeterminate;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.conversationTitle = conversationTitle;
        this.isGroupConversation = isGroupConversation;
    }

    /**
     * Always throws, because throw null raises NullPointerException, so every instance has to come
     * from the full constructor.
     */
    public NotificationHistory() {
        throw null;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, starting from id, and int overflow wraps. No
        // null guards are needed because the constructor rejects null strings. Two records that
        // differ only in title have hashes that differ by the difference of the title hashes times
        // 31^10, since ten fields follow title.
        return (((((((((((((((((((((((((((((Integer.hashCode(this.id) * 31) + this.postTime.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.channelId.hashCode()) * 31) + this.template.hashCode()) * 31) + this.title.hashCode()) * 31) + this.contentText.hashCode()) * 31) + this.contentBigText.hashCode()) * 31) + this.subText.hashCode()) * 31) + this.maxProgress.hashCode()) * 31) + this.progress.hashCode()) * 31) + this.progressIndeterminate.hashCode()) * 31) + this.minSdkVersion.hashCode()) * 31) + this.targetSdkVersion.hashCode()) * 31) + this.conversationTitle.hashCode()) * 31) + this.isGroupConversation.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof NotificationHistory)) {
            return false;
        }
        NotificationHistory other = (NotificationHistory) obj;
        // Compares id first, then the strings in constructor order; the first mismatch returns
        // false.
        if (this.id != other.id) {
            return false;
        }
        // Intrinsics.areEqual compares the string contents, not the references.
        if (!Intrinsics.areEqual(this.postTime, other.postTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, other.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentText, other.contentText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentBigText, other.contentBigText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subText, other.subText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxProgress, other.maxProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, other.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressIndeterminate, other.progressIndeterminate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minSdkVersion, other.minSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSdkVersion, other.targetSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationTitle, other.conversationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGroupConversation, other.isGroupConversation)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Copies fields into locals and appends them in constructor order, giving text like
        // NotificationHistory(id=7, postTime=..., ..., isGroupConversation=...).
        int id = this.id;
        String postTime = this.postTime;
        String packageName = this.packageName;
        String channelId = this.channelId;
        String template = this.template;
        String title = this.title;
        String contentText = this.contentText;
        String contentBigText = this.contentBigText;
        String subText = this.subText;
        String maxProgress = this.maxProgress;
        String progress = this.progress;
        String progressIndeterminate = this.progressIndeterminate;
        String minSdkVersion = this.minSdkVersion;
        String targetSdkVersion = this.targetSdkVersion;
        String conversationTitle = this.conversationTitle;
        String isGroupConversation = this.isGroupConversation;
        StringBuilder builder = new StringBuilder().append("NotificationHistory(id=").append(id).append(", postTime=").append(postTime).append(", packageName=").append(packageName).append(", channelId=").append(channelId).append(", template=").append(template).append(", title=").append(title).append(", contentText=").append(contentText).append(", contentBigText=").append(contentBigText).append(", subText=").append(subText).append(", maxProgress=").append(maxProgress).append(", progress=").append(progress).append(", progressIndeterminate=").append(progressIndeterminate).append(", minSdkVersion=").append(minSdkVersion).append(", targetSdkVersion=").append(targetSdkVersion).append(", conversationTitle=").append(conversationTitle).append(", isGroupConversation=");
        // The builder, the last field and the closing parenthesis are handed together to
        // ToStrings.appendAndBuild, and its result is returned.
        return ToStrings.appendAndBuild(builder, isGroupConversation, ')');
    }
}
