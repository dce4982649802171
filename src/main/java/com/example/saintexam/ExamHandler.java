/*
 * Dispatches messages for a PracticeView by message.what and acts on the view's fields directly.
 * Code 0 selects the option in arg1 and submits the answer. Code 1 grades the question in the two
 * exam modes, or otherwise toggles the submit label. Code 2 selects by an answer string, and code
 * 3 shows or hides the submit button depending on obj. Codes 4 and 5 only log, and any other code
 * does nothing.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

final class ExamHandler extends Handler {
	ExamHandler(PracticeView practiceview)
    {
        super();
        this.practiceView = practiceview;
    }

    @Override
    public final void handleMessage(Message message)
    {
    	super.handleMessage(message);
        // Every incoming what value is logged at error level before dispatch, including codes with
        // no case.
        Log.e("message.what", (new StringBuilder()).append(message.what).toString());
        switch(message.what)
        {
	 		case 0:
	 			practiceView.reviewing = true;
	 			// arg1 is passed straight through as the option to select.
	 			practiceView.selectOption(message.arg1);
	 			// Correctness is a plain equals between the stored explanation and the option set,
	 			// so the order of letters matters: "A|B" against "B|A" counts as wrong.
	 			practiceView.submitInBackground(practiceView.question.getOptionSet(), practiceView.question.getExplanation().equals(practiceView.question.getOptionSet()));
	 			break;
        
        	case 1:
		        // Only the two mode labels compared here grade the question; any other mode falls
		        // to the checked toggle below.
		        if(QuestionTypes.getPracticeMode().equals("章节测试") || QuestionTypes.getPracticeMode().equals("模拟考试"))
		        {
					if(practiceView.question.getAnalysis() == "多项选择" || practiceView.question.getAnalysis() == "案例分析") 
		        	{
		        		// Collect the selected option letters as "A|B|..."
		        		String letters = "";
					    // Every child of optionsLayout is cast to MultiSelectOptionView, so
					    // another view type there makes this branch throw ClassCastException.
					    for(int k = 0; k < practiceView.optionsLayout.getChildCount(); k++)
					    {
					        MultiSelectOptionView option = (MultiSelectOptionView)practiceView.optionsLayout.getChildAt(k);
					        if(option.selected)
					            letters = (new StringBuilder()).append(letters).append(HtmlUtils.indexToLetter(k)).append("|").toString();
					        // refresh runs for every option, selected or not, after its letter is
					        // read.
					        option.refresh();
					    }
					
					    // The loop leaves a trailing pipe. It is trimmed only when something was
					    // selected, so a question with no selection stores an empty string.
					    if(letters.length() > 0)
					        letters = HtmlUtils.trimEndDelimiter(letters, "|");
					    practiceView.question.setOptionSet(letters);
					    // checked is set before showAnswer, and the answer is stored before the
					    // submit reads it back.
					    practiceView.checked = true;
					    practiceView.showAnswer();
					    practiceView.submitInBackground(practiceView.question.getOptionSet(), practiceView.question.getExplanation().equals(practiceView.question.getOptionSet()));
		        	} else
		        	if(practiceView.question.getAnalysis() == "填空题" || practiceView.question.getAnalysis() == "名词解释" || practiceView.question.getAnalysis() == "改错题" || practiceView.question.getAnalysis() == "问答题") 
		        	{
		        		// Text-answer types only mark the question checked and show the answer;
		        		// nothing is submitted here.
		        		practiceView.checked = true;
					    practiceView.showAnswer();
		        	}
		        } else
		        if(practiceView.checked)
		        {
		            // On alternate messages the label switches between the given text and empty,
		            // with checked flipping to match.
		            practiceView.updateSubmitVisibility("还原");
		            practiceView.checked = false;
		        } else
		        {
		            practiceView.updateSubmitVisibility("");
		        }
		        break;

		        case 2:
					// The option click listeners build what=2 messages with the same shape: arg1
					// is the option and obj is the question code and tag joined by a pipe.
					practiceView.selectOptionByAnswer(message.arg1, message.obj.toString());
		        	break;
        
        	case 3:
		        // obj must be non-null here. An empty string hides both the submit button and the
		        // answer layout, and anything longer shows only the button.
		        if(message.obj.toString().length() > 0)
		            practiceView.submitButton.setVisibility(View.VISIBLE);
		        else
		        {
		            practiceView.submitButton.setVisibility(View.GONE);
		            practiceView.answerLayout.setVisibility(View.GONE);
		        }
		        	break;
        
		        case 4:
		        {
			        // Codes 4 and 5 only log; they change no view state.
			        Log.i("提交学习记录", message.obj.toString());
			        break;
		        }

		        case 5:
		        {
		        Log.i("提交学习记录", "失败");
		        	break;
		        }
        }
    }
    final PracticeView practiceView;
}
