// Stand-in for the Epic MyChart SDK (core compose): the SDK's text fields, an EditText inside Compose (input
// type, autofill hints from labels, transformation method, IME action); edits go to onValueChange.
package com.brivitra.patientengagement.core.compose

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun MyChartTextField(
    onValueChange: (String) -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    singleLine: Boolean = false,
    inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
    labels: List<String> = emptyList(),
    enabled: Boolean = true,
    transformationMethod: TransformationMethod? = null,
    showKeyboard: Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    onDone: (() -> Unit)? = null
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString() != tag) onValueChange(s.toString())
                    }
                })
            }
        },
        update = { field ->
            field.isSingleLine = singleLine
            field.inputType = inputType
            transformationMethod?.let { field.transformationMethod = it }
            field.setAutofillHints(*labels.toTypedArray())
            field.isEnabled = enabled
            field.contentDescription = contentDescription
            field.imeOptions = when (imeAction) {
                ImeAction.Done -> EditorInfo.IME_ACTION_DONE
                ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
                else -> EditorInfo.IME_ACTION_UNSPECIFIED
            }
            field.setOnEditorActionListener { _, _, _ -> onDone?.invoke(); onDone != null }
            if (field.text.toString() != text) {
                field.tag = text
                field.setText(text)
                field.setSelection(text.length)
                field.tag = null
            }
            if (showKeyboard && field.requestFocus()) {
                field.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(field, 0)
            }
        }
    )
}

@Composable
fun MyChartSecureTextField(
    onValueChange: (String) -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    inputType: Int = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD,
    labels: List<String> = emptyList(),
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Default,
    onDone: (() -> Unit)? = null
) = MyChartTextField(
    onValueChange = onValueChange,
    text = text,
    modifier = modifier,
    contentDescription = contentDescription,
    singleLine = true,
    inputType = inputType,
    labels = labels,
    enabled = enabled,
    transformationMethod = PasswordTransformationMethod.getInstance(),
    imeAction = imeAction,
    onDone = onDone
)
