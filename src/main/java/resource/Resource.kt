/*
 * A two-case sealed result, so a when over it covers every case without an else branch.
 */
package resource

import com.elvalia.homepagelib.template.internal.json.datasource.common.model.TemplateJsonDataModel

/**
 * Outcome of reading a template: the decoded model, or the exception that stopped it.
 */
internal sealed class Resource {
    data class Success(val data: TemplateJsonDataModel) : Resource()

    data class Error(val exception: Exception) : Resource()
}
