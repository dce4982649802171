/*
 * On click, marks the current question checked and shows its answer. For the two multi-select
 * labels it collects the selected option letters into a pipe-joined answer, stores it and submits
 * it with a correctness flag. For the four text-answer labels it only sets each fill-in view's
 * enabled state and reveals the answer. Options stay enabled only when isPracticeMode returns
 * false.
 */
package com.example.saintexam;

import android.view.View;

import com.jalreza.frameworks.soap.HtmlUtils;

final class SelectAllClickListener implements View.OnClickListener {
	SelectAllClickListener(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final void onClick(View view)
    {
        if(practiceView.question.getAnalysis() == "多项选择" || practiceView.question.getAnalysis() == "案例分析")
        {
        	String answer = "";
		    for(int k = 0; k < practiceView.optionsLayout.getChildCount(); k++)
		    {
		        // Every child must be a MultiSelectOptionView or the cast throws.
		        MultiSelectOptionView option = (MultiSelectOptionView)practiceView.optionsLayout.getChildAt(k);
		        if(option.selected)
		            answer = (new StringBuilder()).append(answer).append(HtmlUtils.indexToLetter(k)).append("|").toString();
		        // The enabled state is the negation of isPracticeMode, so in practice mode every
		        // option is disabled after this click. booleanValue requires a non-null result.
		        option.setEnabledState(Boolean.valueOf(!PracticeView.isPracticeMode().booleanValue()));
		        option.refresh();
		    }
		
		    // The trailing pipe is removed only when at least one option was selected; with none,
		    // an empty answer is stored and submitted.
		    if(answer.length() > 0)
		        answer = HtmlUtils.trimEndDelimiter(answer, "|");
		    practiceView.question.setOptionSet(answer);
		    practiceView.checked = true;
		    practiceView.showAnswer();
		    // The answer is stored before this line reads it back for both the submit and the
		    // equals check against the explanation.
		    practiceView.submitInBackground(practiceView.question.getOptionSet(), practiceView.question.getExplanation().equals(practiceView.question.getOptionSet()));
		} else
        if(practiceView.question.getAnalysis() == "填空题" || practiceView.question.getAnalysis() == "名词解释" || practiceView.question.getAnalysis() == "改错题" || practiceView.question.getAnalysis() == "问答题") 
        {
        	for(int l = 0; l < practiceView.optionsLayout.getChildCount(); l++)
	        {
	            // Every child must be a FillBlankOptionView here. This branch submits nothing.
	            FillBlankOptionView option = (FillBlankOptionView)practiceView.optionsLayout.getChildAt(l);
	            option.setEnabledState(Boolean.valueOf(!PracticeView.isPracticeMode().booleanValue()));
	        }
	
	        practiceView.checked = true;
	        practiceView.showAnswer();
		}
    }

    final PracticeView practiceView;
}
