package com.garririo.highway.database

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garririo.highway.R
import com.garririo.highway.database.model.Player
import com.garririo.highway.database.model.School
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

class PracticeRepo {

    private val db = FirebaseFirestore.getInstance()

    private val _scores = MutableLiveData<List<Player>>()
    private val _schools = MutableLiveData<List<School>>()

    val scores: LiveData<List<Player>>
        get() = _scores

    val schools: LiveData<List<School>>
        get() = _schools

    /**
     * Loads the top 20 scores, highest first. The entry whose document id equals id is renamed
     * "YOU" only in the local list and never written back. On failure the scores LiveData keeps
     * its previous value.
     */
    private fun fetchScores(id: String) {
        db.collection("scores")
            .orderBy("score", Query.Direction.DESCENDING)
            .limit(20)
            .get()
            .addOnSuccessListener { result ->
                val scoreArray = ArrayList<Player>()
                for (document in result) {
                    // Create new Player instance and set the values using the documentSnapshot
                    val player = document.toObject(Player::class.java)
                    if (document.id == id) {
                        player.name = "YOU"
                    }
                    scoreArray.add(player) // Add fetched score to the array list
                }
                _scores.postValue(scoreArray) // No more scores to be fetched so add array to LiveData
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "Error getting documents: ", exception)
            }
    }

    /**
     * subDate is compared with the current Unix time in seconds, so only schools whose subDate
     * lies in the future load, at most 50.
     */
    fun fetchSchools() {
        db.collection("schools")
            .whereGreaterThan("subDate", System.currentTimeMillis() / 1000)
            .limit(50)
            .get()
            .addOnSuccessListener { result ->
                val schoolArray = ArrayList<School>()
                for (document in result) {
                    // Create new School instance and set the values using the documentSnapshot
                    val school = document.toObject(School::class.java)
                    schoolArray.add(school) // Add fetched school to the array list
                }
                _schools.postValue(schoolArray) // No more schools to be fetched so add array to LiveData
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "Error getting documents: ", exception)
            }
    }

    fun postImpression(school: School) {
        // Schools without an id are skipped, since the document path needs one.
        school.id?.let {
            // The passed object is incremented, and the stored count is incremented on the server,
            // so impressions from other devices and their other fields are kept.
            school.impressions += 1 // Increase the impressions and post to Firebase
            db.collection("schools")
                .document(it)
                .update("impressions", FieldValue.increment(1))
                .addOnSuccessListener { Log.d(TAG, "Impression counted!") }
                .addOnFailureListener { e -> Log.w(TAG, "Error writing impression", e) }
        }
    }

    /**
     * A stored score is replaced only by a strictly higher one, and a first score of 0 is never
     * stored. For example, stored 12 and new 12 writes nothing.
     */
    fun postScore(id: String, player: Player) {
        db.collection("scores")
            .document(id) // Use the given id as document id
            .get() // Check if a score document exists first
            .addOnSuccessListener { documentSnapshot ->
                Log.d(TAG, "Successfully checked for high score!")

                // If user score exists, check if it's higher than previous score.
                // If it is higher, we update the score
                // If doc doesn't exist, create it with the current score unless that score is 0
                if (documentSnapshot.get("score") != null) {
                    // Firestore returns integer fields as Long.
                    if ((documentSnapshot.get("score") as Long) < player.score) {
                        db.collection("scores")
                            .document(id)
                            .set(player)
                            .addOnSuccessListener { Log.d(TAG, "Score successfully written!") }
                            .addOnFailureListener { e -> Log.w(TAG, "Error writing score", e) }
                    }
                } else {
                    if (player.score != 0) {
                        db.collection("scores")
                            .document(id)
                            .set(player)
                            .addOnSuccessListener { Log.d(TAG, "Score successfully written!") }
                            .addOnFailureListener { e -> Log.w(TAG, "Error writing score", e) }
                    }
                }
                // The refresh starts as soon as the read succeeds, without waiting for the write
                // above, so the new score may not appear yet.
                fetchScores(id)
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "Error getting documents: ", exception)
                // The leaderboard still loads when the existence check fails.
                fetchScores(id)
            }
    }

    companion object {
        private val TAG = PracticeRepo::class.java.simpleName

        private val LOCK = Any()
        private var sInstance: PracticeRepo? = null

        /**
         * Every caller shares one repository, so all observers see the same LiveData.
         */
        @Synchronized
        fun getInstance(): PracticeRepo {
            if (sInstance == null) {
                synchronized(LOCK) {
                    sInstance = PracticeRepo()
                }
            }
            return sInstance!!
        }
    }

    /**
     * Cards and questions come from app resources, not from Firestore.
     */
    fun getFlashCards(res: Resources): Array<String> {
        return res.getStringArray(R.array.cards)
    }

    fun getQuestions(res: Resources): Array<String> {
        return res.getStringArray(R.array.theory)
    }
}
