/*
 * Displays the school currently held in the shared practice view model: name, description,
 * optional image, contact details and its courses. Each contact row gets a button that builds a
 * dial, email or map intent from the school's fields and starts it only if some installed app can
 * handle it, so on a device without one the tap does nothing.
 */
package com.garririo.highway.ui.practice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.garririo.highway.MainActivity
import com.garririo.highway.adapters.CourseAdapter
import com.garririo.highway.databinding.FragmentSchoolBinding

class SchoolFragment : Fragment() {

    private var _binding: FragmentSchoolBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: PracticeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {

        _binding = FragmentSchoolBinding.inflate(inflater, container, false)
        viewModel = MainActivity.pViewModel
        val school = viewModel.school

        binding.textTitle.text = school.name
        binding.desc.text = school.description
        val image = school.image
        // The image view is only made visible and loaded when the school has an image; Coil
        // fetches it asynchronously into the view.
        if (image != null) {
            binding.image.visibility = View.VISIBLE
            val imageView = binding.image
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(image).target(imageView).build()
            )
        }

        binding.phone.text = school.phone
        binding.phoneBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${school.phone}")
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        }

        binding.email.text = school.email
        binding.emailBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // The subject line is prefilled; the body is left empty.
                data = Uri.parse("mailto:" + school.email)
                putExtra(Intent.EXTRA_SUBJECT, "Driving School Student Inquiry")
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        }

        binding.address.text = school.address
        binding.addressBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Coordinates form a geo URI such as geo:1.5,2.5 for latitude 1.5 and longitude
                // 2.5, which map apps open at that point.
                data = Uri.parse("geo:" + school.latitude + "," + school.longitude)
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
        }

        // With no courses, both the heading and the list are removed from layout so no empty
        // section shows.
        if (school.courses.isEmpty()) {
            binding.coursesLabel.visibility = View.GONE
            binding.coursesList.visibility = View.GONE
        } else {
            binding.coursesLabel.visibility = View.VISIBLE
            binding.coursesList.visibility = View.VISIBLE
            binding.coursesList.layoutManager = LinearLayoutManager(requireContext())
            binding.coursesList.adapter = CourseAdapter(school.courses)
        }

        // Returns by popping the navigation back stack rather than finishing the activity.
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        return binding.root

    }

}
