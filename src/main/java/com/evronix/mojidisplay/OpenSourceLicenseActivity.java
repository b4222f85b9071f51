/*
 * Shows each line of the bundled license.csv asset in a list. onCreate inflates the layout, checks
 * that the list view exists and stores root and list in a ContentBinding. It then creates an empty
 * line list and wraps it in an ArrayAdapter before reading the asset. loadLicenses appends to that
 * same list, so the adapter attached afterwards already holds every line read. The list must exist
 * before loadLicenses runs, because lines are skipped while it is null. Any throwable escaping
 * onCreate is rethrown unchanged through sneakyThrow.
 */
package com.evronix.mojidisplay;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.ContentBinding;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceLicenseActivity extends AppCompatActivity {
    public ContentBinding binding;
    /**
     * Holds String lines; it stays null until onCreate creates it.
     */
    public ArrayList licenseLines;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Inflating with no parent means the root must itself be the ConstraintLayout that is
            // cast below.
            View viewInflate = getLayoutInflater().inflate(2131492894, null, false);
            ListView listView = (ListView) ViewBindings.findChildViewById(viewInflate, 2131296549);
            if (listView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(2131296549)));
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            this.binding = new ContentBinding(constraintLayout, listView);
            setContentView(constraintLayout);
            this.licenseLines = new ArrayList();
            Intrinsics.checkNotNull(this.licenseLines);
            // The adapter keeps this list object, so lines added later by loadLicenses show up in
            // the view.
            ArrayAdapter arrayAdapter = new ArrayAdapter(this, 2131492909, this.licenseLines);
            // If the asset is missing, open throws here, outside the inner try, so the outer catch
            // rethrows it instead of printing it.
            InputStream inputStreamOpen = getResources().getAssets().open("license.csv");
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            try {
                // Lets the compiler accept the catch below; the stream is already open here.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                loadLicenses(inputStreamOpen);
                ContentBinding contentBinding = this.binding;
                if (contentBinding != null) {
                    ((ListView) contentBinding.content).setAdapter(arrayAdapter);
                } else {
                    // binding was assigned above, so this branch is not taken on the path through
                    // this method.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the stream through an 8192-char buffer and adds each line to licenseLines. It also
     * prints each line numbered from 1, so a third line "MIT" prints "3: MIT".
     */
    public final void loadLicenses(InputStream inputStream) {
        try {
            Closeable bufferedReader = new BufferedReader(new InputStreamReader(inputStream), 8192);
            try {
                Iterator it = TextStreamsKt.lineSequence((BufferedReader) bufferedReader).iterator();
                int i = 1;
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ArrayList arrayList = this.licenseLines;
                    if (arrayList != null) {
                        arrayList.add(str);
                    }
                    StringBuilder sb = new StringBuilder();
                    int i3 = i + 1;
                    sb.append(i);
                    sb.append(": ");
                    sb.append(str);
                    System.out.println(sb.toString());
                    i = i3;
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            // On success a failure to close is only printed, so lines already read are kept.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions leave onCreate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
