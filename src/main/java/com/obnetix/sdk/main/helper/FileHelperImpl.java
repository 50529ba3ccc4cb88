/*
 * Opens a document Uri in whichever app handles a VIEW intent for its type, resolved through the
 * content resolver. The intent is started from the stored context.
 */
package com.obnetix.sdk.main.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;


public final class FileHelperImpl implements FileHelper {
    public final Context context;

    public FileHelperImpl(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override // com.obnetix.sdk.main.helper.FileHelper
    public void openFilePdf(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The MIME type comes from the resolver, so the provider behind the Uri decides which
        // viewers match.
        String type = this.context.getContentResolver().getType(uri);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(uri, type);
        intent.addFlags(1);
        intent.addFlags(268435456);
        // If no installed app handles the intent, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        this.context.startActivity(intent);
    }
}
