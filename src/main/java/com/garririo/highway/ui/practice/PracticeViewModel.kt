/*
 * Holds practice state shared by the quiz and school screens and turns flat string lists from the
 * repository into shuffled flash cards and multiple-choice questions. Score, school and impression
 * calls go straight to the repository; postImpression reports whichever school is currently stored
 * in school.
 */
package com.garririo.highway.ui.practice

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.garririo.highway.database.PracticeRepo
import com.garririo.highway.database.model.FlashCard
import com.garririo.highway.database.model.Player
import com.garririo.highway.database.model.Question
import com.garririo.highway.database.model.School

class PracticeViewModel : ViewModel() {

    private val repo = PracticeRepo.getInstance()
    val scores = repo.scores
    val schools = repo.schools
    var school: School = School()
    var finalScore = 0
    var reward = 0

    fun postScore(id: String, player: Player) {
        repo.postScore(id, player)
    }

    fun fetchSchools() {
        repo.fetchSchools()
    }

    fun postImpression() {
        repo.postImpression(school)

    }

    /**
     * Reads the strings as question/answer pairs, so card k uses entries 2k and 2k+1; with 7
     * strings, three cards are built and the last string is dropped.
     */
    fun getFlashCards(res: Resources): List<FlashCard> {
        val strings = repo.getFlashCards(res)
        val list = mutableListOf<FlashCard>()
        repeat (strings.size / 2) {
            val i = it * 2
            list.add(FlashCard(
                id = null,
                question = strings[i],
                answer = strings[i + 1]
            ))
        }
        list.shuffle()
        return list
    }

    /**
     * Reads the strings in groups of five: question, three wrong options, then the answer; 12
     * strings give two questions and the last two are ignored.
     */
    fun getQuestions(res: Resources): List<Question> {
        val strings = repo.getQuestions(res)
        val list = mutableListOf<Question>()
        repeat (strings.size / 5) {
            val i = it * 5
            list.add(Question(
                question = strings[i],
                option1 = strings[i + 1],
                option2 = strings[i + 2],
                option3 = strings[i + 3],
                answer = strings[i + 4]
            ))
        }
        list.shuffle()
        return list
    }

}
