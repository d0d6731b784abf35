package app.types;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/** The Gson type of remote config's Screen_Batches: screen group name to its page numbers. */
public final class ScreenBatchesType extends TypeToken<Map<String, List<Integer>>> {
}
