package com.elvalia.homepagelib.settings;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.Serializer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

public final class SettingsSerializer implements Serializer<SettingsData> {

    /**
     * DataStore returns this value when nothing has been stored yet.
     */
    public final SettingsData defaultValue = new SettingsData(null, null, false, 7, null);

    @Override
    public Object readFrom(InputStream input, Continuation<? super SettingsData> $completion) throws CorruptionException {
        try {
            // Reads the whole stream into memory, then decodes it as UTF-8.
            byte[] inputBytes = ByteStreamsKt.readBytes(input);
            return Json.Default.decodeFromString(SettingsData.Companion.serializer(), StringsKt.decodeToString(inputBytes));
        } catch (SerializationException e) {
            throw new CorruptionException("Unable to read SettingsData", e);
        }
    }

    @Override
    public Object writeTo(SettingsData t, OutputStream output, Continuation<? super Unit> $completion) throws IOException {
        // Written as UTF-8 JSON, the same encoding readFrom decodes.
        String serialize = Json.Default.encodeToString(SettingsData.Companion.serializer(), t);
        output.write(StringsKt.encodeToByteArray(serialize));
        return Unit.INSTANCE;
    }

    @Override
    public SettingsData getDefaultValue() {
        return this.defaultValue;
    }
}
